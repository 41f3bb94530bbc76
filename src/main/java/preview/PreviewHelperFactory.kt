package preview

import app.camera.SubscriptionRegistry
import dagger.internal.Factory

/** Written from its callers (AppComponent's previewHelperProvider, the builder's component.subscriptionRegistryProvider): the registry of the camera preview's snapshots. */
class PreviewHelperFactory : Factory<SubscriptionRegistry> {
    override fun get(): SubscriptionRegistry = SubscriptionRegistry()

    object InstanceHolder {
        @JvmField
        val INSTANCE = PreviewHelperFactory()
    }
}
