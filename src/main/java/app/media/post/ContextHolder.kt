package app.media.post

import android.content.Context

class ContextHolder(
    private val context: Context,
) {

}
