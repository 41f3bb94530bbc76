/*
 * Wraps a single advertiser identifier string in a one-field data class.
 */
package com.meldetor.classbuzz.api.model

data class AdvertiserId(val advertiserId: String)
