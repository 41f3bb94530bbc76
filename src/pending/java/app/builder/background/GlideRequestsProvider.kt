package app.builder.background

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import di.ComponentFactory
import di.DependencyProvider
import di.Preconditions
import inject.Provider

class GlideRequestsProvider(
    val module: BuilderBackgroundFragment.Module,
    fragmentProvider: DependencyProvider<BuilderBackgroundFragment>
) : ComponentFactory<RequestManager> {
    val fragmentProvider: Provider<BuilderBackgroundFragment> = fragmentProvider

    override fun get(): RequestManager {
        val fragment: Fragment = fragmentProvider.get()
        val requestManager = Glide.with(fragment)
        Preconditions.checkNotNullFromProvides(requestManager)
        return requestManager
    }
}
