package home

import android.content.Intent
import android.net.Uri
import com.meldetor.classbuzz.deeplinks.DeepLink
import com.meldetor.classbuzz.view.main.MainActivity

/** Written from its caller (MainActivity): opens what a deep link asks for, a section tab or a web page. */
class ScreenRequestHandler(private val activity: MainActivity) : (DeepLink) -> Unit {

    override fun invoke(deepLink: DeepLink) {
        when (deepLink) {
            is DeepLink.Section -> activity.presenter.selectSectionForId(deepLink.sectionId)
            is DeepLink.WebUrl -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink.url)))
        }
    }
}
