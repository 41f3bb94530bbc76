/*
 * Receives the outcome of a Google Play services availability check.
 */
package com.meldetor.classbuzz.shared

interface PlayServicesCallback {
  fun onPlayServicesError(resultCode: Int)
  fun onPlayServicesVersionCorrect()
  fun onPlayServicesUpdating()
}
