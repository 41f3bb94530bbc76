/*
 * Retrofit endpoints for sticker content: groups fetched with their stickers included, and a
 * separate list of snippets returned as text stickers.
 */
package com.meldetor.classbuzz.api.service

import com.meldetor.classbuzz.api.model.StickersGroup
import com.meldetor.classbuzz.api.model.TextSticker
import io.reactivex.Single
import retrofit2.http.GET

interface StickerApiService {

    @GET("v6/buzz/group?include_stickers=1")
    fun stickerGroups(): Single<List<StickersGroup>>

    @GET("v6/buzz/snippet")
    fun textStickers(): Single<List<TextSticker>>
}
