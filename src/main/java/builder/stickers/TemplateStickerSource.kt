/*
 * Turns a branded template's per-ratio media into sticker entities for the editor's current post
 * ratio. Template details become a map from ratio to sorted image and text layers. That map is
 * combined with the latest ratio, and the chosen layers are built into entities on the network
 * scheduler. Failed detail loads are merged in as empty lists, and the result is shared, replaying
 * its last list.
 */
package builder.stickers

import app.builder.ui.EditorEvents
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import sticker.entity.Entity
import app.sticker.entity.StickerEntityFactory
import app.text.spans.toFontName
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import app.post.mapping.byValue
import app.post.mapping.ImageStickerProvider
import app.post.mapping.TextStickerProvider
import app.post.media.License
import app.post.media.PostRatio
import app.post.media.StickerLayer
import app.stickers.PostSticker
import app.ixradex.rightValues
import app.rx2.withLatestValue
import app.rx2.flatMapLefts as leftErrors
import app.ixradex.successValues as rightDetails
import app.template.BrandedTemplatePresenter

class TemplateStickerSource(
    templatePostInteractor: BrandedTemplatePresenter,
    builderBridgePresenter: EditorEvents,
    motionViewEvents: MotionViewEvents,
    entityCreator: StickerEntityFactory,
    license: License,
    private val networkScheduler: Scheduler
) : StickerSource {

    private val stickers: Observable<List<Entity>>

    init {
        val sizeAndState = motionViewEvents.canvasSizeFlow.withLatestValue(builderBridgePresenter.stateObservable)
        // Taking the first state up front lets the combination below run before any canvas size
        // event arrives.
        val state = builderBridgePresenter.stateObservable.take(1)
        val states = sizeAndState.startWith(state).toObservable()

        val details = templatePostInteractor.detailsState.rightDetails()
        val stickersByRatio = details
            .map { template ->
                val preferredFont = license.toFontName()
                // Ratios with null media are dropped, so the !! calls below never meet null.
                template.mediaForRatioMap().filterValues { it != null }
                    .mapValues { media ->
                        val imageLayers = media.value!!.stickers.map { sticker ->
                            val item = PostSticker.StickerItem(sticker.sticker.id.toString(), sticker.sticker.url)
                            StickerLayer.Image(item, sticker.meta.zIndex, ImageStickerProvider(sticker))
                        }
                        val textLayers = media.value!!.text.map { sticker ->
                            val textSticker = PostSticker.Text(null, sticker.content.options, preferredFont)
                            StickerLayer.Text(textSticker, sticker.meta.zIndex, TextStickerProvider(sticker))
                        }
                        (imageLayers + textLayers).sortedWith(byValue)
                    }
            }

        // A failed template load clears the stickers
        val errors = templatePostInteractor.detailsState.leftErrors()
        val errorList = errors.map {
            emptyList<Entity>()
        }

        // combineLatest waits until both a ratio map and a ratio have arrived. A ratio missing
        // from the map yields no layers: a map holding only one ratio gives an empty list when the
        // editor switches to another.
        this.stickers = Observable.combineLatest(
            stickersByRatio,
            states,
            BiFunction<Map<PostRatio, List<StickerLayer>>, PostRatio, List<StickerLayer>> { stickers, ratio -> stickers[ratio] ?: emptyList() }
        )
            .switchMap {
                entityCreator.createEntitiesFromList(networkScheduler, it) { sticker ->
                    entityCreator.createEntity(sticker.sticker, true, 600, 600, sticker.layer(), null)
                }.toObservable()
            }
            .map { entities ->
                entities.rightValues()
            }
            .mergeWith(errorList)
            .replay(1).refCount()
    }

    override fun observeStickers(): Observable<List<Entity>> {
        return stickers
    }

    /**
     * Only the presenter is passed per call, so the other constructor arguments must come from the
     * implementation.
     */
    interface Factory {
        fun create(templatePostInteractor: BrandedTemplatePresenter): TemplateStickerSource
    }
}
