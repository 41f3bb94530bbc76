/*
 * Wraps a single agreed flag in a Serializable data class.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class TermsAgreement(
    val agreed: Boolean
) : Serializable
