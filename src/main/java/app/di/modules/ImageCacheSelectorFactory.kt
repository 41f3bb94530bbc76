/*
 * Picks an image storage manager by the device's Android version and returns it typed as Any, so
 * consumers must cast to the class they expect.
 */
package app.di.modules

import android.content.Context
import android.os.Build
import cydatec.LegacyCydaTecManager
import cydatec.MediaStoreCydaTecManager
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import javax.inject.Provider
import dagger.internal.Factory

class ImageCacheSelectorFactory(
    private val module: ContextModuleType,
    private val contextProvider: Provider<Context>,
) : Factory<Any> {
    override fun get(): Any {
        val context = contextProvider.get()
        // Q is API 29. A device on SDK 30 gets MediaStoreCydaTecManager, and one on SDK 28 gets
        // LegacyCydaTecManager.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStoreCydaTecManager(context)
        } else {
            LegacyCydaTecManager(context)
        }
    }
}
