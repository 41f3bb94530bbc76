/*
 * Extends the Dagger Android injector for App with a second target, so the Glide configuration
 * module can be injected too.
 */
package app.injection

import com.meldetor.classbuzz.App
import com.meldetor.classbuzz.glide.GlideConfigModule
import dagger.android.AndroidInjector

interface AppInjector : AndroidInjector<App> {
    fun inject(configModule: GlideConfigModule)
}
