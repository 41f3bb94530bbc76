/*
 * Retrofit endpoint fetching background groups, with a query flag asking for each group's
 * backgrounds.
 */
package com.meldetor.classbuzz.api.service

import com.meldetor.classbuzz.api.model.BackgroundGroup
import io.reactivex.Single
import retrofit2.http.GET

interface BackgroundApiService {

    @GET("v7/buzz/group?include_backgrounds=1")
    fun backgrounds(): Single<List<BackgroundGroup>>
}
