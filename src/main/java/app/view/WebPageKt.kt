package app.view

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.meldetor.classbuzz.view.webview.WebViewActivity

/** Written from its callers (SettingsActivity, settings.*ClickListener): opens [url] in the app's web view screen, titled [title]. */
fun openWebPage(activity: Activity, url: String, @StringRes title: Int) {
    activity.startActivity(
        Intent(activity, WebViewActivity::class.java)
            .putExtra("extra_url", url)
            .putExtra("extra_name", activity.getString(title))
    )
}
