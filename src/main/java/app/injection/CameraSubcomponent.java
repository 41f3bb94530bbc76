/*
 * Injects a PostPreviewFragment. The constructor turns the fragment, a new Factory and shared
 * AppComponent providers into a provider chain, and inject() fills the fragment's fields from that
 * chain. The fragment is wrapped into a context provider. That context, a cache-backed data source
 * factory and the IO scheduler all feed PreviewPresenterProvider. Both the context and the
 * resulting VideoPlayerManager are memoized once per subcomponent.
 */
package app.injection;

import android.content.Context;

import androidx.media3.datasource.cache.Cache;

import app.preview.PostPreviewData;
import app.preview.PostPreviewDataProvider;
import app.preview.PostPreviewFragment;
import app.preview.PostPreviewPresenter;
import app.preview.PreviewContextProvider;
import app.preview.PreviewPresenterProvider;
import app.videoplayer.VideoPlayerManager;
import io.reactivex.Scheduler;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import video.player.CacheDataSourceFactoryProvider;

public final class CameraSubcomponent implements AndroidInjector {
  public final AppComponent component;
  public final SharePostActivityInjector module;
  public final PostPreviewFragment.Factory builder;
  public final PostPreviewFragment activity;

  public final Provider<VideoPlayerManager> provider;

  public CameraSubcomponent(AppComponent component, SharePostActivityInjector module, PostPreviewFragment.Factory builder, PostPreviewFragment activity) {
    this.component = component;
    this.module = module;
    this.builder = builder;
    this.activity = activity;
    
    // Wraps the fragment so it can go where a Provider is expected; get() returns that same
    // object.
    Provider fragmentContextProvider = InstanceFactory.create(activity);
    
    PreviewContextProvider contextProvider = new PreviewContextProvider(builder, fragmentContextProvider);
    
    // DoubleCheck computes the context on the first get() and caches it, so every later consumer
    // sees one value.
    Provider contextInstance = DoubleCheck.provider(contextProvider);
    
    Provider<? extends Cache> cacheProvider = component.mediaCacheProvider;
    
    Provider<Context> appContextProvider = component.contextProvider;
    CacheDataSourceFactoryProvider playerUtils = new CacheDataSourceFactoryProvider(cacheProvider, appContextProvider);
    
    Provider<Scheduler> schedulerProvider = component.ioSchedulerProvider;
    
    // Needs contextInstance from the step above, so these construction steps cannot be reordered.
    PreviewPresenterProvider presenterProvider = new PreviewPresenterProvider(builder, contextInstance, playerUtils, schedulerProvider);
    
    // Memoized like the context, so repeated inject() calls on this subcomponent share one
    // VideoPlayerManager.
    this.provider = DoubleCheck.provider(presenterProvider);
  }

  @Override
  public void inject(Object targetFragment) {
      PostPreviewFragment instance = (PostPreviewFragment) targetFragment;
      instance.childFragmentInjector = this.module.buildInjector();
      
      // Called anew on each inject(), while the player manager below is reused.
      PostPreviewData dataProvider = PostPreviewDataProvider.providePostPreviewData(this.builder, this.activity);
      VideoPlayerManager presenterImpl = this.provider.get();
      instance.presenter = new PostPreviewPresenter(dataProvider, presenterImpl);
      
      instance.imageLoader = this.component.imageLoaderProvider.get();
  }
}
