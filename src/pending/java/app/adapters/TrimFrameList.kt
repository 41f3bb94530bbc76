package app.adapters

import app.sticker.EditTextStickerAdapter

/**
 * Adds no members; all behaviour comes from EditTextStickerAdapter.
 */
class TrimFrameList<T>(listTimelineItems: MutableList<T>) : EditTextStickerAdapter<T>(listTimelineItems)
