/*
 * Wraps the id string that the server returns when a user post is created.
 */
package com.meldetor.classbuzz.api.model.userpost

data class UserPostId(val id: String)
