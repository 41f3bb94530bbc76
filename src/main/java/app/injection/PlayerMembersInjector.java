/*
 * Injects a PostPreviewFragment using the post history subcomponent: a child fragment injector, a
 * presenter and an image loader. The constructor wires a memoized chain in which the fragment
 * feeds a PreviewContextProvider, and that context, a cache data source factory and the IO
 * scheduler feed the PreviewPresenterProvider that yields the VideoPlayerManager.
 */
package app.injection;

public final class PlayerMembersInjector implements dagger.android.AndroidInjector {
    public final app.injection.AppComponent component;

    public final app.injection.PostHistorySubcomponent module;

    public final app.preview.PostPreviewFragment.Factory binding;

    public final app.preview.PostPreviewFragment player;

    public final javax.inject.Provider<app.videoplayer.VideoPlayerManager> cacheDataSourceProvider;

    public PlayerMembersInjector(app.injection.AppComponent entries, app.injection.PostHistorySubcomponent subcomponent, app.preview.PostPreviewFragment.Factory factory, app.preview.PostPreviewFragment fragment) {
        super();
        this.component = entries;
        this.module = subcomponent;
        this.binding = factory;
        this.player = fragment;
        javax.inject.Provider delegate = dagger.internal.InstanceFactory.create(fragment);
        // Both DoubleCheck wrappers memoize, so all inject calls on this instance share one
        // VideoPlayerManager and one context.
        this.cacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new app.preview.PreviewPresenterProvider(factory, dagger.internal.DoubleCheck.provider(new app.preview.PreviewContextProvider(factory, ((javax.inject.Provider)delegate))), new video.player.CacheDataSourceFactoryProvider(entries.mediaCacheProvider, entries.contextProvider), entries.ioSchedulerProvider));
    }

    @Override
    public final void inject(Object instance) {
        app.preview.PostPreviewFragment fragment = (app.preview.PostPreviewFragment) instance;
        fragment.childFragmentInjector = this.module.createDispatchingInjector();
        // The presenter is new per inject, and its preview data comes from the stored factory and
        // fragment, not from the instance argument.
        fragment.presenter = new app.preview.PostPreviewPresenter(app.preview.PostPreviewDataProvider.providePostPreviewData(this.binding, this.player), this.cacheDataSourceProvider.get());
        fragment.imageLoader = this.component.imageLoaderProvider.get();
    }
}
