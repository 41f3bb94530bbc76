/*
 * Adapts a DeletableUri's delete action to the cleanup callback that withCleanup expects.
 */
package com.meldetor.classbuzz.postcreator.upload

internal class InvokeDeleteAction(
    private val deletable: PostAssetsUploader.DeletableUri
) : () -> Unit {
    override operator fun invoke() = deletable.delete()
}
