/*
 * Turns editor UI events into reactive streams for editing a text sticker. Color picks, style
 * clicks, alignment and typing become edit actions. Each action is paired with the latest
 * selection and folded by scan, starting from the sticker's options with positions, into the
 * current edited text. That text, together with the selection and the color-panel state, drives
 * the widget state, the color swatch lists and their visibility. Done clicks or saveAndFinish emit
 * a copy of the sticker holding the latest edited options.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.TextAttributes
import app.stickers.PostSticker as SelectedSticker
import colorpicker.ColorAdapterItem
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import com.meldetor.classbuzz.widget.SelectedText
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

class EditTextStickerPresenter @Inject constructor(uiActions: UiActions,
                                                   val selectedSticker: SelectedSticker.Text) {

  /**
   * Fed by saveAndFinish() and merged with done clicks in finishWithResult.
   */
  private val saveAndFinish = PublishProcessor.create<Unit>()

  /**
   * Seed value for the scan in editedTextWithPositions, so the stream starts from the sticker's
   * existing options.
   */
  private val startTextWithPositions = selectedSticker.options.withPositions()

  data class SelectedColors(val text: String?, val background: String?)

  enum class ColorsState {
    TEXT,
    BACKGROUND,
    NONE
  }

  /**
   * Each style action carries TextAttributes with only its own field set; TextTyped carries
   * default attributes and keeps its data in textEditing.
   */
  sealed class EditAction(val attributes: TextAttributes) {
    data class Color(val color: String) : EditAction(TextAttributes(color = color))
    data class Background(val background: String) : EditAction(TextAttributes(background = background))
    data class Bold(val isBold: Boolean) : EditAction(TextAttributes(bold = isBold))
    data class Underlined(val isUnderlined: Boolean) : EditAction(TextAttributes(underline = isUnderlined))
    data class Align(val align: String) : EditAction(TextAttributes(align = align))
    data class TextTyped(val textEditing: TextEditing) : EditAction(TextAttributes())
  }

  /**
   * Fed by swatch clicks through the click argument of toAdapterItems; BUFFER on conversion to
   * Flowable keeps every pick queued rather than dropping it.
   */
  private val selectTextColor = PublishSubject.create<String>()
  private val selectBackgroundColor = PublishSubject.create<String>()

  private val alignEditAction = Flowable.merge(
      uiActions.textLeftClick.map(EditTextStickerPresenterAlignEditActionClosure),
      uiActions.textCenterClick.map(EditTextStickerPresenterAlignEditActionClosure2),
      uiActions.textRightClick.map(EditTextStickerPresenterAlignEditActionClosure3))

  /**
   * textTyped is skipped twice, so its first two emissions never become edit actions.
   */
  private val editActionObservable = Flowable.merge(listOf(
      selectTextColor.toFlowable(BackpressureStrategy.BUFFER).map(EditTextStickerPresenterEditActionObservableClosure),
      selectBackgroundColor.toFlowable(BackpressureStrategy.BUFFER).map(EditTextStickerPresenterEditActionObservableClosure2),
      uiActions.textTyped.skip(2L).map(EditTextStickerPresenterEditActionObservableClosure3),
      uiActions.boldClick.map(EditTextStickerPresenterEditActionObservableClosure4),
      uiActions.underlinedClick.map(EditTextStickerPresenterEditActionObservableClosure5),
      alignEditAction))

  /**
   * withLatestFrom drops actions until selectedText has a value, so startWith SelectedText(0, -1)
   * lets early actions through. The leading empty Style change at 0..0 gives the scan an initial
   * change.
   */
  private val changesObservable = editActionObservable
      .withLatestFrom<SelectedText, Change>(uiActions.selectedText
          .startWith(SelectedText(0, -1)), EditTextStickerPresenterSpecialInlinedWithLatestFromClosure())
      .startWith(Change.Style(TextAttributes(), 0, 0))

  /**
   * scan emits the seed first, then each folded result. replay(1).refCount() lets setTextToField,
   * editedTextAndSelection and finishWithResult share one scan, and late subscribers get the last
   * text.
   */
  private val editedTextWithPositions = changesObservable
      .scan(startTextWithPositions, EditTextStickerPresenterEditedTextWithPositionsClosure).distinctUntilChanged()
      .replay(1).refCount()

  val setTextToField = editedTextWithPositions

  /**
   * Seeded with NONE, so subscribers see NONE before any color button is clicked.
   */
  private val colorsStateFlowable = Flowable.merge(
      uiActions.textColorClick.map(EditTextStickerPresenterColorsStateFlowableClosure),
      uiActions.backgroundColorClick.map(EditTextStickerPresenterColorsStateFlowableClosure2)
  )
      .scan(ColorsState.NONE, toggleColorsState())
      .replay(1).refCount()

  private fun toggleColorsState(): (ColorsState, ColorsState) -> ColorsState = EditTextStickerPresenterToggleColorsStateClosure

  /**
   * Unlike changesObservable, selectedText here has no startWith, so nothing emits until a
   * selection arrives. share() lets widgetState and selectedColorsFlowable reuse one combination.
   */
  private val editedTextAndSelection = Flowable.combineLatest<List<TextOptionWithPosition>, SelectedText, Pair<List<TextOptionWithPosition>, SelectedText>>(
      editedTextWithPositions,
      uiActions.selectedText,
      BiFunction { t1, t2 -> t1 to t2 })
      .distinctUntilChanged().share()

  val widgetState = Flowable.combineLatest<Pair<List<TextOptionWithPosition>, SelectedText>, ColorsState, WidgetState>(
      editedTextAndSelection,
      colorsStateFlowable,
      EditTextStickerPresenterSpecialInlinedCombineLatestClosure2())
      .distinctUntilChanged()

  private val selectedColorsFlowable =
      editedTextAndSelection
          .map(EditTextStickerPresenterSelectedColorsFlowableClosure)
          .replay(1).refCount()

  /**
   * NONE yields an empty list, which colorVisibility maps to its visibility value.
   */
  val colorItems = Flowable.combineLatest<ColorsState, SelectedColors, List<BaseAdapterItem>>(colorsStateFlowable,
      selectedColorsFlowable,
      BiFunction { colorsState, colors ->
        when (colorsState) {
          EditTextStickerPresenter.ColorsState.TEXT -> {
            toAdapterItems(TextStickerColors.COLORS, "text", colors.text, selectTextColor)
          }
          EditTextStickerPresenter.ColorsState.BACKGROUND -> {
            toAdapterItems(TextStickerColors.BACKGROUND_COLORS, "background", colors.background,
                selectBackgroundColor)
          }
          EditTextStickerPresenter.ColorsState.NONE ->
            emptyList()
        }
      })
      .distinctUntilChanged()
      .replay(1)
      .refCount()

  private fun toAdapterItems(colors: List<String>,
                             idPrefix: String,
                             colorCompareTo: String?,
                             clickProcessor: PublishSubject<String>): List<BaseAdapterItem> = colors.map {
    // The prefix keeps ids distinct when a hex appears in both lists, e.g. "text#fff" and
    // "background#fff" hash differently. Selection ignores case, and a null colorCompareTo never
    // matches.
    ColorAdapterItem(
        id = "$idPrefix$it".hashCode().toLong(),
        colorHex = it,
        isSelected = it.lowercase() == colorCompareTo?.lowercase(),
        click = clickProcessor)
  }

  /**
   * startWith(false) gives a value before the first color list arrives.
   */
  val colorVisibility = colorItems
      .map(EditTextStickerPresenterColorVisibilityClosure)
      .startWith(false)

  /**
   * A click is dropped if editedTextWithPositions has not yet emitted.
   */
  val finishWithResult = Flowable.merge(
      uiActions.doneClick,
      saveAndFinish
  )
      .withLatestFrom(editedTextWithPositions, BiFunction<Unit, List<TextOptionWithPosition>, SelectedSticker.Text> { _, t2 ->
        selectedSticker.copy(options = t2)
      })

  fun saveAndFinish() {
    saveAndFinish.onNext(Unit)
  }

  // The names EditTextStickerActivity reads (written from its calls), over the streams above
  val state get() = selectedSticker
  val stickers get() = colorItems
  val stickerSelected get() = finishWithResult
  val textOptionsUpdates get() = setTextToField
  val colorsVisibility get() = colorVisibility
  val colorState get() = widgetState
  /**
   * Exposes the processor itself, so pushing Unit into it has the same effect as calling
   * saveAndFinish().
   */
  val backClicks get() = saveAndFinish

}
