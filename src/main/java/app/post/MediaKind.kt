/*
 * Serializable closed set of media categories; one matches images or animations.
 */
package app.post

import java.io.Serializable

sealed class MediaKind : Serializable {
  data object Video : MediaKind()
  data object Image : MediaKind()
  data object Animation : MediaKind()
  data object ImageOrAnimation : MediaKind()
}
