/*
 * Creates one ImageCacheInjector per PostPreviewFragment, each with its own new
 * PostPreviewFragment.Factory.
 */
package app.injection;

import app.preview.PostPreviewFragment;
import dagger.android.AndroidInjector;

public final class ImageCacheInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final MainActivityInjector mainInjector;

    public ImageCacheInjectorFactory(AppComponent component, MainActivityInjector mainInjector) {
        this.component = component;
        this.mainInjector = mainInjector;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((PostPreviewFragment) instance).getClass();
        // Each create makes its own Factory, so no two injectors built here share one; the cast
        // above has already thrown on null or a wrong type.
        PostPreviewFragment.Factory factory = new PostPreviewFragment.Factory();
        return new ImageCacheInjector(this.component, this.mainInjector, factory, (PostPreviewFragment) instance);
    }
}
