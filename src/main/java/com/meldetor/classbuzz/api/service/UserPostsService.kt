/*
 * Retrofit endpoints for creating, paging through, fetching, partially updating and deleting user
 * posts under v8/buzz/user_posts. Creation yields only the new post's id, while a fetch by id
 * returns the post together with its assets. Updates and deletes yield Unit and carry no response
 * data.
 */
package com.meldetor.classbuzz.api.service

import com.meldetor.classbuzz.api.model.DeletedOn
import com.meldetor.classbuzz.api.model.userpost.CreateUserPostRequest
import com.meldetor.classbuzz.api.model.userpost.UpdateUserPostRequest
import com.meldetor.classbuzz.api.model.userpost.UserPost
import com.meldetor.classbuzz.api.model.userpost.UserPostId
import com.meldetor.classbuzz.api.model.userpost.UserPostWithAssets
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserPostsService {

    @POST("v8/buzz/user_posts")
    fun createUserPost(@Body createUserPostRequest: CreateUserPostRequest): Single<UserPostId>

    /**
     * Paged listing: page and perPage go out as query parameters exactly as given, with no checks
     * on their values here.
     */
    @GET("v8/buzz/user_posts")
    fun getUserPosts(@Query("page") page: Int,
                     @Query("perPage") perPage: Int): Single<List<UserPost>>

    @GET("v8/buzz/user_posts/{id}")
    fun getUserPost(@Path("id") id: String): Single<UserPostWithAssets>

    @PATCH("v8/buzz/user_posts/{id}")
    fun updateUserPost(@Path("id") postId: String,
                       @Body updateUserPostRequest: UpdateUserPostRequest): Single<Unit>

    @HTTP(method = "DELETE", path = "v8/buzz/user_posts/{id}", hasBody = true)
    fun deleteUserPost(@Path("id") id: String, @Body deletedOn: DeletedOn): Single<Unit>
}
