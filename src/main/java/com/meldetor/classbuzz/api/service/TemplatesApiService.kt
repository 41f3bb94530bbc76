/*
 * Retrofit endpoints for templates: a list of sections, then one template's details fetched by id,
 * whose value fills the {id} path segment.
 */
package com.meldetor.classbuzz.api.service

import com.meldetor.classbuzz.api.model.TemplateDetails
import com.meldetor.classbuzz.api.model.TemplateSection
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface TemplatesApiService {

    @GET("v7/buzz/section")
    fun sections(): Single<List<TemplateSection>>

    @GET("v7/buzz/template/{id}")
    fun template(@Path("id") templateId: String): Single<TemplateDetails>
}
