/*
 * Loads one user post by id and fans that single result out into the streams a template screen
 * reads. The load is shared, so every derived stream reuses one request. Successes feed the ratio,
 * category and background streams, and failures feed the error stream. Image and video backgrounds
 * are resolved on the network scheduler, combined, and then delivered on the UI scheduler.
 */
package app.media

import com.meldetor.classbuzz.analytics.Analytics
import app.auth.UserPostManager
import com.meldetor.classbuzz.extensions.rx.onlyRight as mediaStreams
import errors.AppError
import app.post.media.BackgroundMedia
import app.post.media.License
import app.post.media.PostRatio
import app.post.media.RatioBackgroundUrl
import app.post.render.PostData
import com.meldetor.classbuzz.extensions.rx.onlyLeft as flatMapLefts
import app.rx2.recover
import com.meldetor.classbuzz.extensions.rx.mapToFalse
import result.Result
import result.toResult
import app.template.TemplatePresenter
import arrow.core.Either
import arrow.core.Option
import com.meldetor.classbuzz.api.model.UserPostBackground
import com.meldetor.classbuzz.api.model.userpost.UserPostWithAssets
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.withLatestFrom
import java.util.ArrayList

/**
 * Exposes the state needed to edit an existing post, which is loaded once by its id.
 */
class PostEditorViewModel(
        editablePostId: String,
        userPostsDao: UserPostManager,
        localBackgroundProvider: LocalMediaResolver,
        networkScheduler: Scheduler,
        uiScheduler: Scheduler,
        analytics: Analytics
) : TemplatePresenter {
    private val postId: String = editablePostId
    /**
     * This is internal so the background mappers can reach the local resolver and its media store
     * manager.
     */
    internal val backgroundProvider = localBackgroundProvider

    interface PostEditorFactory {
        fun create(postId: String): PostEditorViewModel
    }

    /**
     * Emits Either an error or the loaded post. The request runs on the network scheduler and is
     * delivered on the UI scheduler. With publish and refCount, subscribers share one request
     * while any of them stays subscribed; once all have left, a new subscriber starts a new load.
     */
    val postWithAssets: Observable<Either<AppError, UserPostWithAssets>> =
            userPostsDao.userPostsService.getUserPost(postId)
                    .toFlowable().recover()
                    .toObservable()
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .publish()
                    .refCount()

    private val postRatio: Observable<PostRatio> = postWithAssets.mediaStreams()
            .map(PostRatioMapper)

    private val backgroundRatios: Observable<List<PostRatio>> = postWithAssets.mediaStreams()
            .map(ImageRatioExtractor)

    /**
     * Each success is mapped twice on the network scheduler: once for the image, paired with the
     * latest ratio, and once for the video. combineLatest emits only after both sides have
     * emitted, and BackgroundCombiner then prefers the image.
     */
    private val backgrounds: Observable<Option<BackgroundMedia>> =
            Observable.combineLatest(
                (postWithAssets.mediaStreams()
                    .withLatestFrom(postRatio)
                    .observeOn(networkScheduler)
                    .map(ImageBackgroundMapper(this)) ),
                (postWithAssets.mediaStreams()
                    .observeOn(networkScheduler)
                    .map(VideoBackgroundMapper(this)) ),
                BiFunction(BackgroundCombiner))
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)

    /**
     * startWith makes true the first value, before any load result arrives.
     */
    private val loading: Observable<Boolean> = postWithAssets
            .mapToFalse()
            .startWith(true)

    private val postDetails: Observable<AppError> = postWithAssets.flatMapLefts()

    override val loadingState get() = loading
    override val selectedCategory: Observable<PostRatio> get() = postRatio
    /**
     * A None background becomes null before toResult converts it.
     */
    override val mediaState: Observable<Result<BackgroundMedia>> get() = backgrounds.map { it.orNull().toResult() }
    override val preview: Observable<AppError> get() = postDetails
    override val categories: Observable<List<PostRatio>> get() = backgroundRatios
    override val title: String get() = postId
    override val isPremium: Boolean get() = true
    override fun trackTemplateSelection(postData: PostData) {}
    override fun trackTemplateOpen(license: License) {}

    companion object {
        /**
         * Collects one url per ratio key, and an unparseable key falls back to the first
         * PostRatio. Any entry without a url makes the whole result null, so callers get urls for
         * all ratios or none. For example, two keys with urls give two entries, but if either url
         * is null the result is null. An empty map gives an empty list.
         */
        internal fun buildBackgroundList(map: Map<String, UserPostBackground>): ArrayList<RatioBackgroundUrl>? {
            val backgrounds = arrayListOf<RatioBackgroundUrl>()
            for (entry in map.entries) {
                val url = entry.value.url ?: return null
                backgrounds.add(RatioBackgroundUrl(url, PostRatio.fromString(entry.key) ?: PostRatio.entries.first()))
            }
            return backgrounds
        }
    }
}
