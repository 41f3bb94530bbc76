/*
 * Shows a web page inside the app. onCreate inflates the layout through the lazy binding, reads
 * the URL and an optional title from the launching intent, and installs the toolbar as the action
 * bar. It then configures the WebView and loads the URL. The back key steps through the WebView's
 * history and leaves the screen only when there is no page to go back to, while the toolbar's up
 * arrow closes the screen at once.
 */
package com.meldetor.classbuzz.view.webview

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.View
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.meldetor.classbuzz.R
import app.binding.WebViewBinding
import webclient.ProgressWebViewClient

class WebViewActivity : androidx.appcompat.app.AppCompatActivity() {

  private var title: String? = null
  private lateinit var webView: WebView

  // Inflates the layout and looks up its required child views
  val binding: WebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
    val root = layoutInflater.inflate(2131558444, null, false)
    val layout = root as RelativeLayout
    // Holds the ID of the view currently being looked up. Each successful lookup advances it to
    // the next ID, so the exception below names the first required view that was not found.
    var missingId = 2131362649
    val foundWebView = ViewBindings.findChildViewById<View>(root, 2131362649) as WebView?
    if (foundWebView != null) {
      missingId = 2131362650
      val foundProgressBar = ViewBindings.findChildViewById<View>(root, 2131362650) as ProgressBar?
      if (foundProgressBar != null) {
        missingId = 2131362651
        val foundToolbar = ViewBindings.findChildViewById<View>(root, 2131362651) as Toolbar?
        if (foundToolbar != null) {
          return@lazy WebViewBinding(layout, foundWebView, foundProgressBar, foundToolbar)
        }
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onBackPressed() {
    // Pages visited inside the WebView are undone one at a time before the activity's own back
    // handling runs.
    if (webView.canGoBack()) {
      webView.goBack()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.rootView)
    webView = binding.webView

    // A missing extra_url ends onCreate with IllegalStateException. extra_name is optional, and
    // without it the title falls back to a string resource.
    val url = intent.getStringExtra("extra_url") ?: error("Required value was null.")
    title = intent.getStringExtra("extra_name")

    setSupportActionBar(binding.toolbar)
    val actionBar = supportActionBar
    // The up arrow and title are set only when an action bar is present.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setTitle(title ?: resources.getString(R.string.title_privacy_policy))
    }

    val settings = webView.settings
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.setSupportZoom(true)
    // File URLs may not read other file URLs or other origins, while JavaScript and script-opened
    // windows stay allowed.
    settings.allowFileAccessFromFileURLs = false
    settings.allowUniversalAccessFromFileURLs = false

    // Both clients are set before loadUrl so that the first load already runs through them.
    webView.webChromeClient = WebChromeClient()
    webView.webViewClient = ProgressWebViewClient(this)
    webView.loadUrl(url)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    // android.R.id.home is the up arrow enabled above. It closes the screen rather than going back
    // in web history.
    return if (itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }
}
