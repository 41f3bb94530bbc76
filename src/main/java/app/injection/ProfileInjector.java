/*
 * Injects a background picker sheet fragment by hand. It sets the child fragment injector, a
 * bottom sheet presenter built from the builder's background picker and sheet offset bridge
 * presenters, and a tab pager adapter built on the fragment itself.
 */
package app.injection;

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundsTabAdapter;
import app.backgroundpicker.BackgroundPickerFragment;
import app.backgroundpicker.BottomSheetBackgroundPresenter;
import dagger.android.AndroidInjector;

/** Injector of BuilderActivity's background picker sheet (written from its caller: ProfileInjectorFactory). */
public final class ProfileInjector implements AndroidInjector<Object> {
   public final AppComponent component;
   public final BuilderActivityComponent builderComponent;
   public final BackgroundPickerFragment.Extras module;

   public ProfileInjector(AppComponent component, BuilderActivityComponent builderComponent, BackgroundPickerFragment.Extras module) {
      this.component = component;
      this.builderComponent = builderComponent;
      this.module = module;
   }

   @Override
   public final void inject(Object instance) {
      // Because the injector accepts any Object, passing anything other than a
      // BackgroundPickerFragment throws ClassCastException here, before any field is set.
      BackgroundPickerFragment fragment = (BackgroundPickerFragment) instance;
      fragment.childFragmentInjector = this.builderComponent.androidInjector();
      fragment.bottomSheetPresenter = new BottomSheetBackgroundPresenter(
            this.builderComponent.backgroundPickerPresenterProvider.get(),
            this.builderComponent.bsOffsetBridgePresenterProvider.get());
      fragment.pagerAdapter = new BackgroundsTabAdapter(fragment);
   }
}
