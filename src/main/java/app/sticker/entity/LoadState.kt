package app.sticker.entity

internal sealed class LoadState {
  object Loading : LoadState()
  object Loaded : LoadState()
}
