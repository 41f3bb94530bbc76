/*
 * Creates a StickersBottomSheetComponent for a StickersBottomSheetFragment. The instance is cast
 * and null-checked through getClass, then passed with the stored builder activity component, so
 * each call makes a new component.
 */
package app.injection;

import app.stickers.StickersBottomSheetFragment;
import stickersheet.StickersBottomSheetComponent;

import dagger.android.AndroidInjector;

public final class ProfileProviderFactory implements AndroidInjector.Factory {
   public final BuilderActivityComponent component;

   public ProfileProviderFactory(AppComponent applicationComponent, BuilderActivityComponent component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      StickersBottomSheetFragment fragment = (StickersBottomSheetFragment) instance;
      fragment.getClass();
      return new StickersBottomSheetComponent(this.component, fragment);
   }
}
