/*
 * Template details whose media for each post ratio is looked up through a map keyed by PostRatio.
 */
package com.meldetor.classbuzz.api.model

import app.post.media.PostRatio

data class TemplateDetails(
    val id: String,
    val name: String,
    val sizes: TemplateSizes,
    @Suppress("unused") val thumbnail: String,
) {
    /**
     * Every PostRatio value becomes a key, and a missing size maps to null. The when has no else
     * branch, so a new PostRatio value fails to compile until it is mapped here.
     */
    fun mediaForRatioMap(): Map<PostRatio, TemplateDetailsMedia?> = PostRatio.values().associateWith { ratio ->
        when (ratio) {
            PostRatio.RATIO_1_1 -> sizes.ratio1to1
            PostRatio.RATIO_4_5 -> sizes.ratio4to5
            PostRatio.RATIO_9_16 -> sizes.ratio9to16
        }
    }
}
