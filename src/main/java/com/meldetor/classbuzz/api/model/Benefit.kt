/*
 * Wraps one benefit slug; the constants are the two slugs UserResponse checks.
 */
package com.meldetor.classbuzz.api.model

data class Benefit(val slug: String) {
  companion object {
    const val DELINQUENT_ACCESS = "class-buzz-delinquent-access"
    const val FULL_ACCESS = "class-buzz-full-access"
  }
}
