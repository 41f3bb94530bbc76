package com.meldetor.classbuzz.api.service

import com.meldetor.classbuzz.api.model.TemplateDetails
import com.meldetor.classbuzz.api.model.TemplateSection
import io.reactivex.Single as x_2
import retrofit2.http.GET
import retrofit2.http.Path

interface TemplatesApiService {

    @GET("v7/buzz/section")
    fun sections(): x_2<List<TemplateSection>>

    @GET("v7/buzz/template/{id}")
    fun template(@Path("id") templateId: String): x_2<TemplateDetails>
}
