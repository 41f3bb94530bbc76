package app.marker

/** Marks a dialog that shows no dismiss (left) button (written from its callers). */
interface NonDismissibleMarker
