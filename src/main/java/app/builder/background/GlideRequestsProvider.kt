/*
 * Supplies a Glide RequestManager tied to the builder background fragment, so its image loads
 * follow that fragment's lifecycle. Each get() fetches the fragment and calls Glide.with, and
 * Dagger's provides check throws if the result is null.
 */
package app.builder.background

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.internal.Factory
import javax.inject.Provider as DependencyProvider
import dagger.internal.Preconditions
import javax.inject.Provider

class GlideRequestsProvider(
    val module: BuilderBackgroundFragment.Marker,
    fragmentProvider: DependencyProvider<BuilderBackgroundFragment>
) : Factory<RequestManager> {
    val fragmentProvider: Provider<BuilderBackgroundFragment> = fragmentProvider

    override fun get(): RequestManager {
        // Typing the value as Fragment selects the Glide.with(Fragment) overload.
        val fragment: Fragment = fragmentProvider.get()
        val requestManager = Glide.with(fragment)
        Preconditions.checkNotNullFromProvides(requestManager)
        return requestManager
    }
}
