package app.builder.ui

/** The part of a video a post keeps, from [start] to [end] in milliseconds. */
data class InitialTrim(val start: Long, val end: Long)
