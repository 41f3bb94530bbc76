/*
 * Derives background metadata and the list of usable ratios from a template's media map for each
 * ratio.
 */
@file:JvmName("TemplateDetailsKt")

package com.meldetor.classbuzz.api.model

import app.post.media.PostRatio

/**
 * Uses the background of the first non-null media in PostRatio order, or null if no ratio has
 * media.
 */
val TemplateDetails.metaData: BackgroundMetaData?
    get() = mediaForRatioMap().values
        .filterNotNull()
        .firstOrNull()
        ?.background
        ?.toMetaData()

/**
 * Keeps the ratios that have media, in enum order.
 */
val TemplateDetails.availableRatios: List<PostRatio>
    get() = mediaForRatioMap()
        .mapNotNull { (ratio, desc) ->
            ratio.takeIf { desc != null }
        }

fun Background.toMetaData() = BackgroundMetaData(
    id = id.toString(),
    thumbnail = thumbnail,
    duration = duration,
    type = type,
)
