/*
 * Supplies a fixed presenter for the blank template: every stream is a constant that emits once
 * and completes, so nothing is loaded or waited on. Each PostRatio entry is offered as a category
 * with the first one preselected, and only the two tracking methods do work, sending fixed
 * analytics events.
 */
package app.template

import app.analytics2.Analytics
import app.analytics2.Analytics.Category.HOME
import app.analytics2.Analytics.Category.TEMPLATE
import errors.AppError
import app.image.toKeyValue
import app.post.media.BackgroundMedia
import app.post.media.License
import app.post.media.PostRatio
import app.post.render.PostData
import result.EmptyResult
import result.Result
import io.reactivex.Observable

class BlankTemplatePresenter(

    private val analytics: Analytics,
) : TemplatePresenter {

  override fun trackTemplateOpen(license: License) {
    analytics.trackEvent(TEMPLATE, "blank_template_open", Analytics.brandName(license).toKeyValue("item_name"))
  }

  override val categories: Observable<List<PostRatio>> =
      Observable.just(PostRatio.entries)

  override val selectedCategory: Observable<PostRatio> =
      Observable.just(PostRatio.entries.first())

  override val mediaState: Observable<Result<BackgroundMedia>> = Observable.just(EmptyResult)

  override val loadingState: Observable<Boolean> = Observable.just(false)

  /**
   * Empty, so this presenter completes without ever reporting an error.
   */
  override val preview: Observable<AppError> = Observable.empty()

  override val isPremium: Boolean = false

  override val title: String? = null

  override fun trackTemplateSelection(postData: PostData) {
    analytics.trackEvent(HOME, "template_blank_selection")
  }
}
