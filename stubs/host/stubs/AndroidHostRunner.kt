package stubs

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host: like Android, it installs the manifest's content providers before the Application's
 * onCreate (Robolectric leaves them out by default). The app needs that for FirebaseInitProvider, which initializes
 * FirebaseApp before App.onCreate logs to Crashlytics. An exception no thread catches is logged as Android's default
 * handler logs it (Crashlytics, which installs its own handler, hands it on), instead of ending the test JVM.
 * Each test starts the app as a new process would: the instances that Cloudinary's MediaManager, WorkManager (with
 * the app's worker factory) and the Firebase database and storage stand-ins keep per process, and FileProvider's roots
 * (under each test's own data dir), are cleared, which Robolectric's own reset does not reach.
 */
class AndroidHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace()
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        listOf("com.cloudinary.android.MediaManager" to "_instance", "com.google.firebase.database.FirebaseDatabase" to "instance",
            "androidx.work.impl.WorkManagerImpl" to "sDefaultInstance", "androidx.work.impl.WorkManagerImpl" to "sDelegatedInstance",
            "com.google.firebase.storage.FirebaseStorage" to "instance")
            .forEach { (type, field) ->
                sandbox.robolectricClassLoader.loadClass(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
            }
        (sandbox.robolectricClassLoader.loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
