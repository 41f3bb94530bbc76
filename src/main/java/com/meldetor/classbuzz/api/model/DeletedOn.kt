/*
 * Wraps a single deletedOn value, kept as a plain string in a one-field data class.
 */
package com.meldetor.classbuzz.api.model

data class DeletedOn(val deletedOn: String)
