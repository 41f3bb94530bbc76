/*
 * Enumerates the three access levels a user can hold; being Serializable lets values be
 * serialized.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

enum class AccessType: Serializable {
  FULL,
  DELINQUENT,
  NONE
}
