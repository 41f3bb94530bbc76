/*
 * Converts an API background into the local media model, choosing a video or image variant by the
 * type's slug.
 */
@file:JvmName("TemplateConverterKt")

package com.meldetor.classbuzz.utils

import com.meldetor.classbuzz.api.model.Background
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.extensions.secondsToMillis
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

fun Background.toLocalModel(): BackgroundMedia {
    // Only videos carry a duration and thumbnail; any other slug becomes an image.
    return if (type.slug == Type.Slug.VIDEO) {
        BackgroundMedia.Video.Api(id.toString(), url, duration.secondsToMillis(), thumbnail)
    } else {
        BackgroundMedia.Image.Api(id.toString(), url)
    }
}
