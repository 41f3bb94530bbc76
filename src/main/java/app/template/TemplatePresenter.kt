/*
 * Shared contract for the blank and branded presenters: a screen subscribes to the Rx streams for
 * ratios, media, loading and errors, and calls the tracking methods when a template is opened or
 * selected.
 */
package app.template

import errors.AppError
import app.post.media.BackgroundMedia
import app.post.media.License
import app.post.media.PostRatio
import app.post.render.PostData
import result.Result
import io.reactivex.Observable

interface TemplatePresenter {

  val title: String?

  val categories: Observable<List<PostRatio>>

  val selectedCategory: Observable<PostRatio>

  val mediaState: Observable<Result<BackgroundMedia>>

  val isPremium: Boolean

  val loadingState: Observable<Boolean>

  val preview: Observable<AppError>

  fun trackTemplateOpen(license: License)

  fun trackTemplateSelection(postData: PostData)
}
