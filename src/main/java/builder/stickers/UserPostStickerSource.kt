/*
 * Builds sticker entities from a user's saved post, laid out for the ratio stored in that post.
 * The post stream is converted to an Either and shared, then split into a sorted layer list and a
 * parsed ratio. Both are recombined so that any error, including an unknown ratio, reaches the end
 * as an error. Entities are created with the ratio attached, and any error becomes an empty list.
 */
package builder.stickers

import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextOption
import app.media.PostEditorViewModel
import either.Either
import either.flatMap
import either.getOrElse
import sticker.entity.Entity
import errors.AppError
import app.sticker.entity.StickerEntityFactory
import app.text.spans.toFontName
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import app.post.mapping.byItemValue
import app.post.mapping.UserStickerProvider
import app.post.mapping.UserTextProvider
import app.post.media.License
import app.post.media.PostRatio
import app.post.media.StickerLayer
import app.post.media.findByFontName as keyForLicense
import app.stickers.PostSticker
import app.ixradex.rightValues
import rx2.flatMapRightFlowable
import rx2.flatMapRightObservable
import rx2.mapRightFlowable

class UserPostStickerSource(
    userPostInteractor: PostEditorViewModel,
    entityCreator: StickerEntityFactory,
    private val networkScheduler: Scheduler
) : StickerSource {

    private val stickers: Observable<List<Entity>>
    /**
     * Singleton error used when the post's ratio string does not parse.
     */
    object NoRatioError : AppError()

    init {
        // replay(1).refCount() lets the two branches below share one upstream subscription, and
        // the second subscriber still receives the latest post.
        val postWithAssets = userPostInteractor.postWithAssets.map { it.fold({ Either.TemplateResultError(it) }, { Either.TemplateResultSuccess(it) }) }.replay(1).refCount()
        val postLayers = postWithAssets.mapRightFlowable {
            val data = it.data
            val layers = data.stickers.map { sticker ->
                StickerLayer.Image(
                    PostSticker.StickerItem(sticker.id, sticker.url),
                    sticker.layer.zIndex,
                    UserStickerProvider(sticker)
                )
            }

            // A font with no matching license falls back to ZUMBA for every text in the post.
            val license = data.font.keyForLicense() ?: License.ZUMBA
            val texts = data.texts.map { text ->
                val fontFamily = license.toFontName()
                // Ops without attributes keep null attributes. Otherwise the text's alignment is
                // copied into each op's attributes.
                val options = text.ops.map { op ->
                    TextOption(op.insert,
                        op.attributes?.let { att ->
                            TextAttributes(att.color, att.background, att.bold, att.underline, att.size, text.align)
                        })
                }
                StickerLayer.Text(
                    PostSticker.Text(text.id, options, fontFamily),
                    text.layer.zIndex,
                    UserTextProvider(text)
                )
            }

            (layers + texts).sortedWith(byItemValue)
        }

        // Posts without a known ratio yield NoRatioError
        val ratioAndLayers = postWithAssets.flatMapRightFlowable {
            // Shadows the outer stream's name; here it holds the post data itself.
            val postWithAssets = it.data
            val ratio = PostRatio.fromString(postWithAssets.postRatio)
            when (ratio) {
                null -> Either.TemplateResultError(NoRatioError)
                else -> Either.TemplateResultSuccess(ratio)
            }
        }

        val ratioStickers = Observable.combineLatest(ratioAndLayers, postLayers, BiFunction<Either<AppError, PostRatio>, Either<AppError, List<StickerLayer>>, Either<AppError, Pair<PostRatio, List<StickerLayer>>>> { postRatio, stickers ->
            postRatio.flatMap { ratio ->
                stickers.flatMap { Either.TemplateResultSuccess(ratio to it) }
            }
        })

        // This stream is not replayed, so each subscriber of observeStickers runs its own entity
        // creation, though all of them share the post upstream.
        this.stickers = ratioStickers
            .flatMapRightObservable {
                val (ratio, layers) = it
                // Unlike the template source, the parsed ratio is handed to each created entity.
                entityCreator.createEntitiesFromList(networkScheduler, layers) { sticker ->
                    entityCreator.createEntity(sticker.sticker, true, 600, 600, sticker.layer(), ratio)
                }.map {
                    it.rightValues()
                }
            }
            .map { entities ->
                // Errors fall back to no stickers
                entities.getOrElse { emptyList() }
            }
    }

    override fun observeStickers(): Observable<List<Entity>> {
        return stickers
    }

    interface Factory {
        fun create(userPostInteractor: PostEditorViewModel): UserPostStickerSource
    }
}
