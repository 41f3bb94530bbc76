package app.di.modules

import android.content.Context
import android.os.Build
import cydatec.LegacyCydaTecManager
import cydatec.MediaStoreCydaTecManager
import core.ContextModuleType
import inject.Lazy
import factory.ComponentFactory

class ImageCacheSelectorFactory(
    private val module: ContextModuleType,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory {
    override fun get(): Any {
        val context = contextProvider.get()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStoreCydaTecManager(context)
        } else {
            LegacyCydaTecManager(context)
        }
    }
}
