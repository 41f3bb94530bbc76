package app.builder.background

import app.post.media.BackgroundMedia
import arrow.core.None
import arrow.core.Option

/** Written from its caller (EditorViewModel): the current background is the latest one of the history. */
object CurrentBackground : (List<Option<BackgroundMedia>>) -> Option<BackgroundMedia> {
    override fun invoke(history: List<Option<BackgroundMedia>>): Option<BackgroundMedia> = history.lastOrNull() ?: None
}
