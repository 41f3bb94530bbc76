/*
 * Stateless singleton AppError value, shared by all uses.
 */
package app.video.stage

import errors.AppError

object DefaultEffect : AppError()
