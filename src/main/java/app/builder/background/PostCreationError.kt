/*
 * Error wrapping another app error; the message mapper shows the post-creation text.
 */
package app.builder.background

import errors.AppError

data class PostCreationError(val sourceError: AppError) : AppError()
