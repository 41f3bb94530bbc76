package com.meldetor.classbuzz.dagger;

import androidx.fragment.app.FragmentPagerAdapter;
import com.lorroria.universaladapter.rx.RxUniversalAdapter;
import com.meldetor.classbuzz.dagger.modules.ActivityModule_BuilderActivity;
import com.meldetor.classbuzz.dao.BackgroundsDao;
import com.meldetor.classbuzz.dao.StickersDao;
import com.meldetor.classbuzz.glide.ImageLoader;
import com.meldetor.classbuzz.shared.MaintenanceManager;
import com.meldetor.classbuzz.shared.dialog.TemplateDialog_MembersInjector;
import com.meldetor.classbuzz.utils.text.FontProvider;
import com.meldetor.classbuzz.view.base.BaseActivity_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseDialogFragment_MembersInjector;
import com.meldetor.classbuzz.view.base.BaseFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.BuilderActivity;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_CloseBuilderDialog;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_ColorsTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersImageTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_StickersTextTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivityModule_VideosTabFragment;
import com.meldetor.classbuzz.view.builder.BuilderActivity_MembersInjector;
import com.meldetor.classbuzz.view.builder.BuilderAnalyticsManager;
import com.meldetor.classbuzz.view.builder.CloseBuilderDialog;
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager;
import com.meldetor.classbuzz.view.builder.HeaderHolderManager;
import com.meldetor.classbuzz.view.builder.StickerImageHolderManager;
import com.meldetor.classbuzz.view.builder.StickerTextHolderManager;
import com.meldetor.classbuzz.view.builder.VideoHolderManager;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.BaseMediaPickerFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.BaseMediaPickerPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment_Module_TabAdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersTabAdapter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.BaseStickerPickerFragment_MembersInjector;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.BaseStickerPickerPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabPresenter;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment_Module_AdapterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment_Module_AndroidProviderFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment_Module_PresenterFactory;
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabPresenter;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<BackgroundsDao> backgroundsDaoProvider;

  private Provider<BuilderAnalyticsManager> builderAnalyticsManagerProvider;

  private Provider<FontProvider> fontProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MaintenanceManager> maintenanceManagerProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<StickersDao> stickersDaoProvider;

  private final class BuilderActivitySubcomponentImpl
      implements ActivityModule_BuilderActivity.BuilderActivitySubcomponent {
    private BuilderActivity seedInstance;

    private Provider<StickersPickerBridgePresenter> stickersPickerBridgePresenterProvider;

    private Provider<BackgroundPickerBridgePresenter> mediaPickerBridgePresenterProvider;

    private BuilderActivity injectBuilderActivity(BuilderActivity instance) {
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMaintenanceManger(instance, maintenanceManagerProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsActivity(instance, getAnalyticsActivity());
      BuilderActivity_MembersInjector.injectPresenter(instance, getBuilderActivityPresenter());
      BuilderActivity_MembersInjector.injectBuilderAnalyticsManager(instance, builderAnalyticsManagerProvider.get());
      BuilderActivity_MembersInjector.injectTemplate(instance, getSimpleTemplate());
      return instance;
    }

    private final class ColorsTabFragmentSubcomponentImpl implements BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent {
      private ColorsTabFragment.Module module;

      private ColorsTabFragmentSubcomponentImpl(ColorsTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      @Override
      public void inject(ColorsTabFragment fragment) {
        injectColorsTabFragment(fragment);
      }

      private ColorsTabPresenter getColorsTabPresenter() {
        return new ColorsTabPresenter(provideUiSchedulerProvider.get(), backgroundsDaoProvider.get(), mediaPickerBridgePresenterProvider.get());
      }

      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return ColorsTabFragment_Module_PresenterFactory.proxyPresenter(module, getColorsTabPresenter());
      }

      private com.meldetor.classbuzz.view.builder.ColorHolderManager getColorHolderManager() {
        return new com.meldetor.classbuzz.view.builder.ColorHolderManager(imageLoaderProvider.get());
      }

      private RxUniversalAdapter getRxUniversalAdapter() {
        return ColorsTabFragment_Module_AdapterFactory.proxyAdapter(module, getColorHolderManager(), new HeaderHolderManager(), new ConnectionErrorHolderManager());
      }

      private ColorsTabFragment injectColorsTabFragment(ColorsTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseMediaPickerFragment_MembersInjector.injectPresenter(instance, getBaseMediaPickerPresenter());
        BaseMediaPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }
    }

    private final class ColorsTabFragmentSubcomponentBuilder extends BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent.Builder {
      private ColorsTabFragment.Module module;

      private ColorsTabFragment seedInstance;

      @Override
      public BuilderActivityModule_ColorsTabFragment.ColorsTabFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new ColorsTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ColorsTabFragment.class);
        return new ColorsTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ColorsTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class VideosTabFragmentSubcomponentImpl implements BuilderActivityModule_VideosTabFragment.VideosTabFragmentSubcomponent {
      private VideosTabFragment.Module module;

      private VideosTabFragmentSubcomponentImpl(VideosTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      private VideosTabPresenter getVideosTabPresenter() {
        return new VideosTabPresenter(provideUiSchedulerProvider.get(), backgroundsDaoProvider.get(), mediaPickerBridgePresenterProvider.get(), builderAnalyticsManagerProvider.get());
      }

      private BaseMediaPickerPresenter getBaseMediaPickerPresenter() {
        return VideosTabFragment_Module_PresenterFactory.proxyPresenter(module, getVideosTabPresenter());
      }

      private VideoHolderManager getVideoHolderManager() {
        return new VideoHolderManager(imageLoaderProvider.get());
      }

      private RxUniversalAdapter getRxUniversalAdapter() {
        return VideosTabFragment_Module_AdapterFactory.proxyAdapter(module, getVideoHolderManager(), new HeaderHolderManager(), new ConnectionErrorHolderManager());
      }
    }

    private final class StickersPickerBottomSheetFragmentSubcomponentImpl implements BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent {
      private StickersPickerBottomSheetFragment.Module module;

      private StickersPickerBottomSheetFragment seedInstance;

      private StickersPickerBottomSheetFragmentSubcomponentImpl(StickersPickerBottomSheetFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(StickersPickerBottomSheetFragment fragment) {
        injectStickersPickerBottomSheetFragment(fragment);
      }

      private StickersPickerBottomSheetPresenter getStickersPickerBottomSheetPresenter() {
        return new StickersPickerBottomSheetPresenter(stickersPickerBridgePresenterProvider.get());
      }

      private BaseBottomSheetPresenter getBaseBottomSheetPresenter() {
        return StickersPickerBottomSheetFragment_Module_PresenterFactory.proxyPresenter(module, getStickersPickerBottomSheetPresenter());
      }

      private StickersTabAdapter getStickersTabAdapter() {
        return new StickersTabAdapter(seedInstance);
      }

      private FragmentPagerAdapter getFragmentPagerAdapter() {
        return StickersPickerBottomSheetFragment_Module_TabAdapterFactory.proxyTabAdapter(module, getStickersTabAdapter());
      }

      private StickersPickerBottomSheetFragment injectStickersPickerBottomSheetFragment(StickersPickerBottomSheetFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseBottomSheetFragment_MembersInjector.injectBasePresenter(instance, getBaseBottomSheetPresenter());
        BaseBottomSheetFragment_MembersInjector.injectTabAdapter(instance, getFragmentPagerAdapter());
        StickersPickerBottomSheetFragment_MembersInjector.injectPresenter(instance, getStickersPickerBottomSheetPresenter());
        return instance;
      }
    }

    private final class StickersPickerBottomSheetFragmentSubcomponentBuilder extends BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent.Builder {
      private StickersPickerBottomSheetFragment.Module module;

      private StickersPickerBottomSheetFragment seedInstance;

      @Override
      public BuilderActivityModule_StickersPickerBottomSheetFragment.StickersPickerBottomSheetFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new StickersPickerBottomSheetFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, StickersPickerBottomSheetFragment.class);
        return new StickersPickerBottomSheetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StickersPickerBottomSheetFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ImageStickersTabFragmentSubcomponentImpl implements BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent {
      private ImageStickersTabFragment.Module module;

      private ImageStickersTabFragmentSubcomponentImpl(ImageStickersTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      @Override
      public void inject(ImageStickersTabFragment fragment) {
        injectImageStickersTabFragment(fragment);
      }

      private ImageStickersTabPresenter getImageStickersTabPresenter() {
        return new ImageStickersTabPresenter(provideUiSchedulerProvider.get(), stickersDaoProvider.get(), stickersPickerBridgePresenterProvider.get(), builderAnalyticsManagerProvider.get());
      }

      private BaseStickerPickerPresenter getBaseStickerPickerPresenter() {
        return ImageStickersTabFragment_Module_PresenterFactory.proxyPresenter(module, getImageStickersTabPresenter());
      }

      private StickerImageHolderManager getStickerImageHolderManager() {
        return new StickerImageHolderManager(imageLoaderProvider.get());
      }

      private RxUniversalAdapter getRxUniversalAdapter() {
        return ImageStickersTabFragment_Module_AdapterFactory.proxyAdapter(module, getStickerImageHolderManager(), new HeaderHolderManager(), new ConnectionErrorHolderManager());
      }

      private ImageStickersTabFragment injectImageStickersTabFragment(ImageStickersTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseStickerPickerFragment_MembersInjector.injectPresenter(instance, getBaseStickerPickerPresenter());
        BaseStickerPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }
    }

    private final class ImageStickersTabFragmentSubcomponentBuilder extends BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent.Builder {
      private ImageStickersTabFragment.Module module;

      private ImageStickersTabFragment seedInstance;

      @Override
      public BuilderActivityModule_StickersImageTabFragment.ImageStickersTabFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new ImageStickersTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ImageStickersTabFragment.class);
        return new ImageStickersTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImageStickersTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TextStickersTabFragmentSubcomponentImpl implements BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent {
      private TextStickersTabFragment.Module module;

      private TextStickersTabFragmentSubcomponentImpl(TextStickersTabFragmentSubcomponentBuilder builder) {
        this.module = builder.module;
      }

      @Override
      public void inject(TextStickersTabFragment fragment) {
        injectTextStickersTabFragment(fragment);
      }

      // Built from the enclosing builder activity instance
      private TextStickersTabPresenter.AndroidProvider getAndroidProvider() {
        return TextStickersTabFragment_Module_AndroidProviderFactory.proxyAndroidProvider(module, BuilderActivitySubcomponentImpl.this.seedInstance);
      }

      private TextStickersTabPresenter getTextStickersTabPresenter() {
        return new TextStickersTabPresenter(provideUiSchedulerProvider.get(), stickersDaoProvider.get(), stickersPickerBridgePresenterProvider.get(), fontProvider.get(), getAndroidProvider());
      }

      private BaseStickerPickerPresenter getBaseStickerPickerPresenter() {
        return TextStickersTabFragment_Module_PresenterFactory.proxyPresenter(module, getTextStickersTabPresenter());
      }

      private RxUniversalAdapter getRxUniversalAdapter() {
        return TextStickersTabFragment_Module_AdapterFactory.proxyAdapter(module, new StickerTextHolderManager(), new ConnectionErrorHolderManager());
      }

      private TextStickersTabFragment injectTextStickersTabFragment(TextStickersTabFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseStickerPickerFragment_MembersInjector.injectPresenter(instance, getBaseStickerPickerPresenter());
        BaseStickerPickerFragment_MembersInjector.injectAdapter(instance, getRxUniversalAdapter());
        return instance;
      }
    }

    private final class TextStickersTabFragmentSubcomponentBuilder extends BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent.Builder {
      private TextStickersTabFragment.Module module;

      private TextStickersTabFragment seedInstance;

      @Override
      public BuilderActivityModule_StickersTextTabFragment.TextStickersTabFragmentSubcomponent build() {
        if (this.module == null) {
          this.module = new TextStickersTabFragment.Module();
        }
        Preconditions.checkBuilderRequirement(seedInstance, TextStickersTabFragment.class);
        return new TextStickersTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TextStickersTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CloseBuilderDialogSubcomponentImpl implements BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent {
      private CloseBuilderDialogSubcomponentImpl(CloseBuilderDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CloseBuilderDialog dialog) {
        injectCloseBuilderDialog(dialog);
      }

      private CloseBuilderDialog injectCloseBuilderDialog(CloseBuilderDialog instance) {
        BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        TemplateDialog_MembersInjector.injectLogoutHelper(instance, DaggerAppComponent.this.getLogoutHelper());
        return instance;
      }
    }

    private final class CloseBuilderDialogSubcomponentBuilder extends BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent.Builder {
      private CloseBuilderDialog seedInstance;

      @Override
      public BuilderActivityModule_CloseBuilderDialog.CloseBuilderDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, CloseBuilderDialog.class);
        return new CloseBuilderDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CloseBuilderDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }
  }
}
