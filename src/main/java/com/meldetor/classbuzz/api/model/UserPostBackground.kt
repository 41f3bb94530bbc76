/*
 * Contract for a background with a required string id and an optional url.
 */
package com.meldetor.classbuzz.api.model

interface UserPostBackground {
    val id: String
    val url: String?
}
