/*
 * Injects a PostPreviewFragment. The constructor wires a provider graph once per fragment, and
 * inject fills the fragment's child injector, presenter and image loader from that graph and from
 * the parent injectors.
 */
package app.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import video.player.CacheDataSourceFactoryProvider;
import app.preview.PostPreviewDataProvider;
import app.preview.PostPreviewFragment;
import app.preview.PostPreviewPresenter;
import app.preview.PreviewContextProvider;
import app.preview.PreviewPresenterProvider;
import app.videoplayer.VideoPlayerManager;
import dagger.android.AndroidInjector;

public final class ImageCacheInjector implements AndroidInjector {

    public final AppComponent component;
    public final MainActivityInjector mainInjector;
    public final PostPreviewFragment.Factory factory;
    public final PostPreviewFragment fragment;
    /**
     * Memoized by DoubleCheck, so every inject on this injector reuses one object built from the
     * preview context, the cache data source provider and the io scheduler.
     */
    public final Provider<VideoPlayerManager> playerProvider;

    public ImageCacheInjector(AppComponent component, MainActivityInjector mainInjector,
                              PostPreviewFragment.Factory factory, PostPreviewFragment fragment) {
        this.component = component;
        this.mainInjector = mainInjector;
        this.factory = factory;
        this.fragment = fragment;
        Provider contextProvider = InstanceFactory.create(fragment);
        // Wrapping in DoubleCheck makes the preview context a single lazily built instance shared
        // by every later get.
        Provider previewContextProvider = DoubleCheck.provider(new PreviewContextProvider(factory, contextProvider));
        CacheDataSourceFactoryProvider playerProvider = new CacheDataSourceFactoryProvider(component.mediaCacheProvider, component.contextProvider);
        this.playerProvider = DoubleCheck.provider(new PreviewPresenterProvider(factory, previewContextProvider, playerProvider, component.ioSchedulerProvider));
    }

    @Override
    public final void inject(Object data) {
        ((PostPreviewFragment) data).childFragmentInjector = this.mainInjector.buildInjector();
        // A new presenter is made on each inject, but its second argument comes from the memoized
        // provider; the preview data is derived from the factory and the fragment captured at
        // construction.
        PostPreviewPresenter presenter = new PostPreviewPresenter(PostPreviewDataProvider.providePostPreviewData(this.factory, this.fragment), this.playerProvider.get());
        ((PostPreviewFragment) data).presenter = presenter;
        ((PostPreviewFragment) data).imageLoader = this.component.imageLoaderProvider.get();
    }
}
