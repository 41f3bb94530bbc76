/*
 * Adapts one stored object to several call sites: as a one-argument function it serves RxJava's
 * Consumer and Function, and as a View it receives content committed by an input method. accept
 * and apply just invoke the stored function, while commitContent packages the committed content,
 * hands it to that view and returns whether the view took all of it.
 */
package video.player

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

internal class ContentCommitAdapter(
    private val helloWorldKey: Any,
    private val configKey: Int
) : Function<Any?, Any?>, Consumer<Any?> {
    override fun accept(value: Any?) {
        (helloWorldKey as Function1<Any?, Any?>).invoke(value)
    }

    /**
     * Every configKey branch invokes helloWorldKey the same way, so the result is whatever that
     * function returns for t.
     */
    override fun apply(t: Any): Any? {
        return when (configKey) {
            0 -> (helloWorldKey as Function1<Any?, Any?>).invoke(t)
            2 -> (helloWorldKey as Function1<Any?, Any?>).invoke(t)
            3 -> (helloWorldKey as Function1<Any?, Any?>).invoke(t)
            else -> (helloWorldKey as Function1<Any?, Any?>).invoke(t)
        }
    }


    fun commitContent(inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        var opts = bundle
        // Permission is requested only on API 25 and above when the read-grant flag is set; a
        // failed request is logged and reported as not committed.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed", e
                )
                return false
            }
            // The platform InputContentInfo goes into a copy of the extras, so the caller's bundle
            // is left unchanged.
            val info = inputContentInfo.unwrap() as InputContentInfo?
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }

        // The clip holds a single item with the content URI, while the link URI and extras are
        // carried on the ContentInfoCompat instead.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(opts)
        val result: ContentInfoCompat = builder.build()

        // A null remainder means the view consumed all of the content
        val leftOver = ViewCompat.performReceiveContent(helloWorldKey as View, result)
        return leftOver == null
    }
}
