/*
 * Pairs a user response with whether that user agreed to the terms.
 */
package com.meldetor.classbuzz.view.login

import com.meldetor.classbuzz.api.model.UserResponse

internal data class UserInfo(
    val user: UserResponse,
    val agreedTerms: Boolean
)
