/*
 * Fills the injectable fields of an EditTextStickerActivity that already exists, rather than
 * constructing it. The six providers are stored at construction. injectMembers reads each provider
 * once per call: it first hands the fragment injector, maintenance manager and analytics object to
 * BaseActivity_MembersInjector for the base-class fields, then sets presenter, adapter and
 * textHelper through this class's static inject methods. Those static setters write the activity's
 * fields directly, so the fields must stay visible from this package.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext;

import androidx.fragment.app.Fragment;

import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.utils.text.TextHelper;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditTextStickerActivity_MembersInjector implements MembersInjector<EditTextStickerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaintenanceManager> maintenanceMangerProvider;

  private final Provider<AnalyticsActivity> analyticsActivityProvider;

  private final Provider<EditTextStickerPresenter> presenterProvider;

  private final Provider<RxUniversalAdapter> adapterProvider;

  private final Provider<TextHelper> textHelperProvider;

  public EditTextStickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<EditTextStickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider, Provider<TextHelper> textHelperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.maintenanceMangerProvider = maintenanceMangerProvider;
    this.analyticsActivityProvider = analyticsActivityProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.textHelperProvider = textHelperProvider;
  }

  /**
   * Returns the injector as a MembersInjector. All six arguments are passed positionally, so their
   * order must match the constructor's.
   */
  public static MembersInjector<EditTextStickerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaintenanceManager> maintenanceMangerProvider,
      Provider<AnalyticsActivity> analyticsActivityProvider,
      Provider<EditTextStickerPresenter> presenterProvider,
      Provider<RxUniversalAdapter> adapterProvider, Provider<TextHelper> textHelperProvider) {
    return new EditTextStickerActivity_MembersInjector(fragmentInjectorProvider, maintenanceMangerProvider, analyticsActivityProvider, presenterProvider, adapterProvider, textHelperProvider);
  }

  /**
   * Base-class fields are set before this class's own three. Because each provider's get runs on
   * every call, calling injectMembers again overwrites each field with whatever its provider
   * returns that time.
   */
  @Override
  public void injectMembers(EditTextStickerActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceMangerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsActivity(instance, analyticsActivityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTextHelper(instance, textHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check; it can be called on its own to set only this field
   * without touching the others.
   */
  public static void injectPresenter(EditTextStickerActivity instance,
      EditTextStickerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(EditTextStickerActivity instance, RxUniversalAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTextHelper(EditTextStickerActivity instance, TextHelper textHelper) {
    instance.textHelper = textHelper;
  }
}
