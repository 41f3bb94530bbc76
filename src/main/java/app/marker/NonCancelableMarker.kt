package app.marker

/** Marks a dialog that is not cancelable by back press or outside taps (written from its callers). */
interface NonCancelableMarker
