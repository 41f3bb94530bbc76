/*
 * Opens a page in a Chrome custom tab when Chrome is installed, and otherwise in the app's
 * WebViewActivity with the URL and title passed as extras.
 */
package com.meldetor.classbuzz.utils

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.webview.WebViewActivity

object ChromeTab {
    fun openChromeTabOrWebview(context: Context, pageUrl: String, title: String) {
        // getPackageInfo throws when Chrome is missing. Because startChromeTab sits in the same
        // try, a failure while launching the tab also falls back to the web view.
        try {
            context.packageManager.getPackageInfo(PACKAGE_NAME, 0)
            startChromeTab(context, pageUrl)
        } catch (e: Exception) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("extra_url", pageUrl).putExtra("extra_name", title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun startChromeTab(context: Context, pageUrl: String) {
        val closeButtonImage = BitmapFactory.decodeResource(context.resources,
                R.drawable.ic_back_black)

        val builder = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setCloseButtonIcon(closeButtonImage)
                .setShowTitle(true)
                .enableUrlBarHiding()

        val customTabsIntent = builder.build()
        // setPackage pins the tab to Chrome rather than whichever browser handles the URL.
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        customTabsIntent.intent.setPackage(PACKAGE_NAME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        customTabsIntent.launchUrl(context, Uri.parse(pageUrl))
    }

    private const val PACKAGE_NAME = "com.android.chrome"
}
