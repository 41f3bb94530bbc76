/*
 * Retrofit API that fetches .well-known/assetlinks.json, relative to the base URL, as a list of
 * sections.
 */
package com.meldetor.auth.ipcservice

import com.meldetor.auth.ipcservice.model.Section
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface Service {
    @Headers("Accept: application/json")
    @GET(".well-known/assetlinks.json")
    fun assetLinksJson(): Single<List<Section>>
}
