/*
 * IOException that wraps an underlying exception; its fixed message combines input, output, the
 * cause and the cause's message, showing "null" for any missing value.
 */
package com.meldetor.classbuzz.postcreator.video.processing

import java.io.IOException

class VideoProcessingException(override val cause: Exception, input: String?, output: String?): IOException() {
    override val message: String =
        "Video processing error for input: $input and output $output and cause $cause ${cause.message}"
}
