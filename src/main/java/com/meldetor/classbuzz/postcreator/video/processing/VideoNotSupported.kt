/*
 * IOException subtype with an optional message, so handlers that catch IOException also catch it.
 */
package com.meldetor.classbuzz.postcreator.video.processing

import java.io.IOException

class VideoNotSupported(message: String? = null): IOException(message)
