package app.builder.background

import app.post.render.PostCreationState
import app.view.logInfo

/** Written from its caller (EditorViewModel): logs each post creation stage, as the old post creator closure did. */
object OnRenderStage : (PostCreationState) -> Unit {
    override fun invoke(stage: PostCreationState) {
        logInfo("PostCreator", "stage: $stage")
    }
}
