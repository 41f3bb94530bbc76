package app.image2

/** The size and scale type names the image2 callers use; written from its callers. */
typealias ImageSize = Size

typealias ScaleType = com.meldetor.classbuzz.glide.ScaleType

typealias ImageSizeProvider = com.meldetor.classbuzz.glide.ImageSizes
