/*
 * Runs one of three jobs chosen by kind: releasing an EditorFragment's surfaces, building emoji
 * font metadata for an m_2.b_2, or calling C0 on a DeviceAuthDialog. The font job fetches a
 * result, builds a typeface and memory-maps the font file, then wraps both in an o_2. That o_2, or
 * any error thrown along the way, is handed to h while holding d, and b() runs afterwards in
 * either case.
 */
package fonts

import androidx.emoji2.text.m_2
import androidx.emoji2.text.n_2
import androidx.emoji2.text.o_2
import com.facebook.login.DeviceAuthDialog
import trace.TraceUtil
import typeface.FontFileUtil
import typeface.FontProvider

/**
 * Runnable that performs one of several actions on [target], selected by [kind].
 */
class FontLoadTask(val target: Any?,
                   val kind:Int):Runnable {
    override fun run() {
        when(kind){
            0 -> {
                (target as EditorFragment).run {
                    // Listeners get onRelease only when a surface exists; both objects are then
                    // released and set to null, so a second run finds nothing to release.
                    val surface = this.surface
                    if (surface != null) {
                        listeners.forEach { it.onRelease() }
                    }
                    surfaceTexture?.release()
                    surface?.release()
                    surfaceTexture = null
                    this.surface = null
                }
            }
            1 -> {
                (target as m_2.b_2).run {

                    synchronized(d) {
                        // Returning here when h is null skips the fetch and also skips b().
                        if (h == null) return
                    }

                    try {
                        // Query fonts from a font provider.
                        val result = d()

                        // Status 2 only acquires and releases the lock.
                        if (result.statusCode == 2) {
                            synchronized(d) {}
                        }
                        // Any status other than 0, including 2 after the lock step, ends in the
                        // catch block below.
                        if (result.statusCode != 0) {
                            throw RuntimeException("fetchFonts result is not OK. (${result.statusCode})")
                        }

                        val repo = try {
                            TraceUtil.Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val typeface = FontProvider.instance.buildTypeface(a, arrayOf(result), 0)
                            val buffer = FontFileUtil.mmap(a, result.fileName)

                            // A null buffer or typeface is turned into an exception so that it
                            // reaches h.a through the catch.
                            if (buffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }

                            try {
                                TraceUtil.Impl.beginSection("EmojiCompat.MetadataRepo.create")
                                o_2(typeface, n_2.a(buffer))
                            } finally {
                                // The inner and outer finally blocks each end one trace section,
                                // keeping begin and end calls paired even when building fails.
                                TraceUtil.Impl.endSection()
                            }
                        } finally {
                            TraceUtil.Impl.endSection()
                        }

                        synchronized(d) { h?.b(repo) }
                        b()
                    } catch (t: Throwable) {
                        synchronized(d) { h?.a(t) }
                        b()
                    }
                }

            }
            else -> (target as DeviceAuthDialog).C0()
        }
    }
}
