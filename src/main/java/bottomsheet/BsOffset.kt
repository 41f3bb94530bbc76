package bottomsheet

/**
 * Where an editor bottom sheet is while it slides (written from its callers: the sheets' presenters, OffsetSliderStream):
 * [size] = the part of the parent's height the sheet covers, [offset] = the sheet's slide offset (0 collapsed .. 1 expanded).
 */
data class BsOffset(val size: Float, val offset: Float)
