/*
 * Background actions: select a background from a result, or go back to the previous one.
 */
package app.builder.background

import app.post.media.BackgroundMedia

sealed class BackgroundAction {
    data class SelectBackground(val backgroundOption: Result<BackgroundMedia>) : BackgroundAction()
    data object SelectPrev : BackgroundAction()
}
