package app.post.mapping

import app.auth.BackgroundMediaResolver
import app.background.VideoBackgroundParams
import app.builder.ui.InitialTrim
import app.post.media.License

class LicensedMediaContext(
    val license: License,
    val mediaLocalIdManager: BackgroundMediaResolver,
) {

    /**
     * With trimming off and defaultEnd 30000, the range is 0 to 30000 whatever trim values are
     * stored.
     */
    companion object {
        // Trim bounds only apply when trimming is enabled; otherwise the range starts at 0 and ends at defaultEnd.
        @JvmStatic
        fun buildTimeRange(params: VideoBackgroundParams, defaultEnd: Long) = InitialTrim(
            (params.trimStart.takeIf { params.isTrimEnabled() } ?: 0L),
            params.trimEnd.takeIf { params.isTrimEnabled() } ?: defaultEnd
        )
    }
}
