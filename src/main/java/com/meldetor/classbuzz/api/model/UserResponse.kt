/*
 * Models a user record and recomputes their access level from the optional benefits list on every
 * read.
 */
package com.meldetor.classbuzz.api.model

data class UserResponse(
        val id: String,
        val username: String,
        val emailAddress: String?,
        val firstName: String?,
        val lastName: String?,
        val benefits: List<Benefit>?
) {
  // Full access needs both benefits; the delinquent benefit alone gives delinquent access.
  val accessType: AccessType
    get() {
      // With a null list, the safe call makes both lookups null, so the result is NONE.
      val delinquentAccess = benefits?.firstOrNull { it.slug == Benefit.DELINQUENT_ACCESS }
      val fullAccess = benefits?.firstOrNull { it.slug == Benefit.FULL_ACCESS }
      // A list holding only the full-access slug still gives NONE.
      return when {
        delinquentAccess != null && fullAccess != null -> AccessType.FULL
        delinquentAccess != null -> AccessType.DELINQUENT
        else -> AccessType.NONE
      }
    }
}
