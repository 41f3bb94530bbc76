package injection

import app.injection.ServiceModule
import app.util.HashUtil

/** Written from its caller (AuthIpcService): the auth module's dependencies, as App.onCreate hands them to HashUtil. */
object ServiceInjector {
    val authDependencyComponent: ServiceModule get() = HashUtil.sharedState!!
}
