/*
 * Routes a deep link by its type. A URL link opens in a custom tab. A section link pushes its
 * section id into the presenter's selectedSectionIds stream.
 */
package app.home

import app.deeplink.DeepLink
import app.image.CustomTabLauncher
import com.meldetor.classbuzz.view.main.MainActivity

class DeepLinkHandler(private val activity: MainActivity) : (DeepLink) -> Unit {
    override fun invoke(deepLink: DeepLink) {
        when (deepLink) {
            is DeepLink.UrlDeepLink -> CustomTabLauncher.launch(activity, deepLink.url, "ClassBuzz")
            is DeepLink.SectionDeepLink -> activity.presenter.selectedSectionIds.onNext(deepLink.sectionId)
        }
    }
}
