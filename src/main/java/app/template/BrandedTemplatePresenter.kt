/*
 * Loads one template's details from the service and derives every presenter stream from that
 * single request. The result arrives as an Either on the UI scheduler, is cached in
 * templateDetails for analytics, and is mapped into the category, selected ratio, media, loading
 * and error streams. Because detailsState is shared through publish().refCount(), subscribing to
 * several of these streams triggers one request for as long as any subscriber remains.
 */
package app.template

import app.analytics2.Analytics
import app.analytics2.Analytics.Category.HOME
import app.analytics2.Analytics.Category.TEMPLATE
import app.auth.TemplatesDao
import errors.AppError
import app.image.toKeyValue
import app.ixradex.successValues
import app.post.media.BackgroundMedia
import app.post.media.License
import app.post.media.PostRatio
import app.post.render.PostData
import either.Either
import result.Result
import app.rx2.getOrElse
import app.rx2.findLocalizedString
import app.rx2.flatMapLefts
import app.rx2.recoverSingle
import com.meldetor.classbuzz.extensions.rx.mapToFalse
import com.meldetor.classbuzz.api.model.TemplateDetails
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.api.model.getMetaData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.Locale

class BrandedTemplatePresenter @AssistedInject constructor(
    @Assisted val templateWithAnalyticsInfo: TemplateWithAnalyticsInfo,
    templatesDao: TemplatesDao,
    uiScheduler: Scheduler,
    private val analytics: Analytics
) : TemplatePresenter {

  override val title = null

  /**
   * Written only from detailsState on the UI scheduler; it stays null until a success arrives and
   * is set back to null by an error.
   */
  private var templateDetails: TemplateDetails? = null

  val detailsState: Observable<Either<AppError, TemplateDetails>> =
      templatesDao.service.template(templateWithAnalyticsInfo.template.id.toString())
          .recoverSingle()
          .toObservable()
          .observeOn(uiScheduler)
          .doOnNext {
            templateDetails = it.getOrElse(NullDetailsSupplier)
          }
          .publish()
          .refCount()

  override val categories: Observable<List<PostRatio>> =
      detailsState.successValues().publish().refCount().map(AvailableRatiosFunction)

  override val selectedCategory: Observable<PostRatio> = categories.map(FirstCategorySelector)

  override val mediaState: Observable<Result<BackgroundMedia>> = detailsState.map(TemplateResultMapper)

  /**
   * Emits true on subscription, before the request completes, then one value per details emission.
   */
  override val loadingState: Observable<Boolean> = detailsState.mapToFalse().startWith(true)

  override val preview: Observable<AppError> = detailsState.flatMapLefts()

  override val isPremium = false

  override fun trackTemplateOpen(license: License) {
    analytics.trackEvent(TEMPLATE, "branded_template_open", Analytics.brandName(license).toKeyValue("item_name"))
  }

  override fun trackTemplateSelection(postData: PostData) {
    // Null details, whether not yet loaded or failed, fall back to the blank selection event.
    templateDetails?.let { templateDetails ->
      val params = arrayOf(
          analytics.context.resources
              .findLocalizedString().toKeyValue("language"),
          templateWithAnalyticsInfo.sectionName.toKeyValue("sectionName"),
          templateWithAnalyticsInfo.groupName.toKeyValue("groupName"),
          getMetaData(templateDetails)!!.let {
            // Used as a value, so these three slugs cover every case; getMetaData must return
            // non-null or the !! throws.
            when (it.type.slug) {
              Type.Slug.VIDEO -> "video"
              Type.Slug.IMAGE -> "image"
              Type.Slug.COLOR -> "color"
            }
          }.toKeyValue("mediaType")
      )
      // The event name comes from the template name: "Summer  Sale 2!" becomes "Summer_Sale_2!",
      // then "Summer_Sale_2", then "summer_sale_2".
      analytics.trackEvent(
          HOME,
          templateWithAnalyticsInfo.template.name.replace("\\s+".toRegex(), "_")
              .replace("[^A-Za-z0-9_]".toRegex(), "")
              .lowercase(Locale.getDefault()),
          *params
      )
    } ?: run {
      analytics.trackEvent(HOME, "template_blank_selection")
    }
  }

  /**
   * Dagger builds this factory; the template is passed on each call and the other constructor
   * arguments are injected.
   */
  @AssistedFactory
  interface BrandedTemplatePresenterFactory {

    fun create(templateWithAnalyticsInfo: TemplateWithAnalyticsInfo): BrandedTemplatePresenter
  }
}
