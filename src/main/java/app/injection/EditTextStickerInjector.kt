/*
 * Wires an EditTextStickerActivity. It sets the activity's base dependencies, turns the views of
 * the activity's binding into click, text and selection streams, and gathers those streams into
 * one events object for the presenter. The sticker being edited is read from the launching intent,
 * and a color adapter and a spannable text builder are built alongside. The streams and the intent
 * come from the activity passed to the constructor, not from the injected instance, so the
 * constructor must receive the activity whose views are to be observed.
 */
package app.injection

import com.lorroria.universaladapter.UniversalAdapter as BaseStickerAdapter
import colorpicker.ColorAdapter
import colorpicker.ColorAdapterItem
import colorpicker.ColorItemBinderFactory
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerPresenter
import com.meldetor.classbuzz.view.builder.canvas.edittext.UiActions as EditorEvents
import com.meldetor.classbuzz.view.builder.canvas.edittext.TextEditing
import colorpicker.StickerWidthProvider
import app.text.spans.CanvasFontSizeProvider as FontSizeProvider
import app.text.spans.FontProvider
import com.meldetor.classbuzz.widget.SelectedText
import app.text.spans.SpannableTextBuilder
import app.rx2.clicks
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import dagger.android.AndroidInjector

class EditTextStickerInjector(
    val appComponent: AppComponent,
    val activity: EditTextStickerActivity
) : AndroidInjector<EditTextStickerActivity> {
    override fun inject(instance: EditTextStickerActivity) {
        instance.fragmentInjector = appComponent.activityInjector()
        instance.maintenanceManger = appComponent.fetchProvider.get()
        instance.analyticsActivity = AnalyticsActivity(appComponent.sessionProvider.get())
        instance.sprigTracker = appComponent.crashLoggerProvider.get()
        val binding = activity.binding
        val colorClick = binding.content.editTextColor.clicks()
        val toolbar = binding.content
        val backgroundColorClick = toolbar.editTextBgColor.clicks()
        // Bold and underline emit the state the button is about to take, because isActivated is
        // read at click time and negated. A click on an inactive bold button therefore emits true.
        val boldClick = toolbar.editTextBold.clicks().map { !toolbar.editTextBold.isActivated }
        val underlineClick = toolbar.editTextUnderlined.clicks().map { !toolbar.editTextUnderlined.isActivated }
        val alignLeftClick = toolbar.editTextLeft.clicks()
        val alignCenterClick = toolbar.editTextCenter.clicks()
        val alignRightClick = toolbar.editTextRight.clicks()
        val stickerView = binding.stickerView
        // Each text change is copied into a TextEditing with its range (start, before, count) and
        // the text converted to a String at the moment of the change.
        val textChanges = stickerView.textChanges().map { TextEditing(it.start, it.before, it.count, it.text.toString()) }
        // Selection changes are reduced to their start and end offsets only.
        val styleChanges = stickerView.selectionChanges().map { SelectedText(it.start, it.end) }
        val doneClick = binding.editTextStickerDone.clicks()
        val backClick = binding.editTextStickerBack.clicks()
        // The arguments are positional, so they must stay in this order: color, background color,
        // bold, underline, the three alignments, text, selection, done, back.
        val events = EditorEvents(
            colorClick,
            backgroundColorClick,
            boldClick,
            underlineClick,
            alignLeftClick,
            alignCenterClick,
            alignRightClick,
            textChanges,
            styleChanges,
            doneClick,
            backClick
        )

        // The cast throws if the extra is missing or is not a text sticker. This activity can
        // therefore only be started with a PostSticker.Text under this key.
        val sticker = activity.intent.getSerializableExtra("selected_sticker_extra") as PostSticker.Text
        val fontProvider = FontProvider(appComponent.contextProvider.get())
        instance.presenter = EditTextStickerPresenter(events, sticker)
        instance.adapter = BaseStickerAdapter(
            listOf(
                ColorAdapter(
                    2131558523,
                    ColorItemBinderFactory(appComponent.mediaStoreProvider.get()),
                    ColorAdapterItem::class.java
                )
            )
        )
        // The font size provider is built on a width provider created from the activity, so text
        // sizing depends on that activity.
        instance.textHelper = SpannableTextBuilder(
            fontProvider,
            FontSizeProvider(StickerWidthProvider(activity))
        )
    }

}
