/*
 * Singleton error that the message mapper turns into the unpublished-error text.
 */
package app.builder.background

import errors.AppError

object NoSourceError: AppError()
