package app.builder.background

import app.media.PostEditorViewModel
import app.post.media.BackgroundMedia
import app.post.media.PostRatio
import app.template.TemplatePresenter
import arrow.core.Option
import arrow.core.toOption
import errors.AppError
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import result.value

/** The background image the canvas shows (written from EditorViewModel / BuilderBackgroundFragment.builderBg). */
typealias BackgroundUiConfig = BackgroundImageUrl

// Written from EditorViewModel's calls: the template presenter's streams under the names the view model uses.

/** The ratio the template (or edited post) is opened in. */
fun TemplatePresenter.draftPosts(): Flowable<PostRatio> = selectedCategory.toFlowable(BackpressureStrategy.LATEST)

/** The ratios the template (or edited post) is available in. */
fun TemplatePresenter.entitiesFlow(): Flowable<List<PostRatio>> = categories.toFlowable(BackpressureStrategy.LATEST)

/** The template's (or edited post's) own background, once loaded. */
fun TemplatePresenter.initialBackground(): Maybe<Option<BackgroundMedia>> =
    mediaState.firstElement().map { it.value().toOption() }

fun TemplatePresenter.errors(): Flowable<AppError> = preview.toFlowable(BackpressureStrategy.LATEST)

/** An existing post is being edited (its done click asks whether to save it as a new post). */
fun TemplatePresenter.canPost(): Boolean = this is PostEditorViewModel

/** The id of the post being edited (PostEditorViewModel's title is its post id). */
fun TemplatePresenter.editedPostId(): String? = (this as? PostEditorViewModel)?.title

/** The post can be made once the template has loaded. */
fun TemplatePresenter.canPostFlow(): Flowable<Boolean> =
    loadingState.map { loading -> !loading }.toFlowable(BackpressureStrategy.LATEST)
