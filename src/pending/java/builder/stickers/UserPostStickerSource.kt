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
import fonts.toFontName
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import app.post.mapping.ItemValueComparator
import app.post.mapping.UserPostDetailsConverter
import app.post.mapping.UserStickerProvider
import app.post.mapping.UserTextProvider
import app.post.media.License
import app.post.media.PostRatio
import app.post.media.StickerLayer
import media.keyForLicense
import app.stickers.PostSticker
import results.rightValues
import rx2.flatMapRightFlowable
import rx2.flatMapRightObservable
import rx2.mapRightFlowable

class UserPostStickerSource(
    userPostInteractor: PostEditorViewModel,
    entityCreator: StickerEntityFactory,
    userPostDetailsConverter: UserPostDetailsConverter,
    private val networkScheduler: Scheduler
) : StickerSource {

    private val stickers: Observable<List<Entity>>
    object NoRatioError : AppError()

    init {
        val postWithAssets = userPostInteractor.postWithAssets.z().refCount()
        val postLayers = postWithAssets.mapRightFlowable {
            val data = it.data
            val layers = data.stickers.map { sticker ->
                StickerLayer.Image(
                    PostSticker.StickerItem(sticker.id, sticker.url),
                    sticker.layer.zIndex,
                    UserStickerProvider(userPostDetailsConverter, sticker)
                )
            }

            val license = data.font.keyForLicense() ?: License.ZUMBA
            val texts = data.texts.map { text ->
                val fontFamily = license.toFontName()
                val options = text.ops.map { op ->
                    TextOption(op.insert,
                        op.attributes?.let { att ->
                            TextAttributes(att.color, att.background, att.bold, att.underline, att.size, text.align)
                        })
                }
                StickerLayer.Text(
                    PostSticker.Text(text.id, options, fontFamily),
                    text.layer.zIndex,
                    UserTextProvider(userPostDetailsConverter, text)
                )
            }

            (layers + texts).sortedWith(ItemValueComparator())
        }

        // Posts without a known ratio yield NoRatioError
        val ratioAndLayers = postWithAssets.flatMapRightFlowable {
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

        this.stickers = ratioStickers
            .flatMapRightObservable {
                val (ratio, layers) = it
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
