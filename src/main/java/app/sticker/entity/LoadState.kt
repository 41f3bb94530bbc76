/*
 * A two-value sealed state, Loading or Loaded, each a singleton object.
 */
package app.sticker.entity

sealed class LoadState {
  object Loading : LoadState()
  object Loaded : LoadState()
}
