/*
 * A single AppError value with no fields, compared by identity.
 */
package app.auth

import errors.AppError

object RemoteSource : AppError()
