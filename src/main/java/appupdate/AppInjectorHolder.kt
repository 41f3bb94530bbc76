package appupdate

import app.injection.AppServices

/** Written from its caller (App.onCreate): holds the app update module's dependencies for its screens. */
object AppInjectorHolder {
    @JvmStatic
    var dependencies: AppServices? = null
        private set

    @JvmStatic
    fun setAppUpdateModuleDependencies(appServices: AppServices) {
        dependencies = appServices
    }
}
