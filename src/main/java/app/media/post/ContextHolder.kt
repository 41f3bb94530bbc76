/*
 * Holds an Android Context as a public property and nothing else.
 */
package app.media.post

import android.content.Context

class ContextHolder(
    val context: Context,
) {

}
