package com.meldetor.classbuzz.api.model

/** Written from its caller (ErrorMessageHandler): the error body the API answers a failed call with. */
data class ApiError(
    val title: String?,
    val message: String?
)
