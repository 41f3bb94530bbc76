/*
 * Fills a stickers bottom sheet fragment's fields from the builder activity's component. inject
 * casts the instance, sets the child fragment injector, builds one presenter from two bridge
 * presenters and creates the tab adapter for the fragment.
 */
package stickersheet;

import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersTabAdapter;
import app.injection.BuilderActivityComponent;
import app.stickers.StickersBottomSheetFragment;
import app.stickers.StickersBottomSheetPresenter;
import dagger.android.AndroidInjector;

/** Injector of BuilderActivity's stickers bottom sheet (written from its caller: app.injection.ProfileProviderFactory). */
public final class StickersBottomSheetComponent implements AndroidInjector<Object> {
   /**
    * Held for each inject call, which draws the bridge presenters and the child injector from it.
    */
   public final BuilderActivityComponent component;
   public final StickersBottomSheetFragment fragment;

   public StickersBottomSheetComponent(BuilderActivityComponent component, StickersBottomSheetFragment fragment) {
      this.component = component;
      this.fragment = fragment;
   }

   @Override
   public final void inject(Object instance) {
      // Declared for Object, so anything other than the stickers fragment throws
      // ClassCastException here.
      StickersBottomSheetFragment target = (StickersBottomSheetFragment) instance;
      target.childFragmentInjector = this.component.androidInjector();
      StickersBottomSheetPresenter presenter = new StickersBottomSheetPresenter(
            this.component.stickersPickerBridgePresenterProvider.get(),
            this.component.bsOffsetBridgePresenterProvider.get());
      // One presenter instance fills both fields, so the fragment's two roles share its state.
      target.presenter = presenter;
      target.bottomSheetPresenter = presenter;
      // The adapter is created with the fragment it serves.
      target.pagerAdapter = new StickersTabAdapter(target);
   }
}
