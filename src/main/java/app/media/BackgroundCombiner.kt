/*
 * Picks the post's background: the image result when present, otherwise the video result,
 * otherwise none.
 */
package app.media

import app.post.media.BackgroundMedia
import arrow.core.Option
import arrow.core.or

internal object BackgroundCombiner : Function2<Option<BackgroundMedia>, Option<BackgroundMedia>, Option<BackgroundMedia>> {
    override fun invoke(image: Option<BackgroundMedia>, video: Option<BackgroundMedia>): Option<BackgroundMedia> {
        return image or video
    }
}
