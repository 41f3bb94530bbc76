package app.builder.background

import app.post.media.BackgroundMedia
import app.view.logInfo
import arrow.core.Option

/** Written from its caller (EditorViewModel): logs the selected background, as FirebaseLogger.logBackgroundToFirebase did. */
object OnBackgroundSelected : (Option<BackgroundMedia>) -> Unit {
    override fun invoke(background: Option<BackgroundMedia>) {
        logInfo("Background", background.fold({ "No background" }, { it.toString() }))
    }
}
