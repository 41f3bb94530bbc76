/*
 * Cleanup action for uris whose files must stay on disk after upload.
 */
package com.meldetor.classbuzz.postcreator.upload

internal object NoOpAction : () -> Unit {
    override operator fun invoke() = Unit
}
