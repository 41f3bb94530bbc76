package app.injection

import app.adapters.BaseStickerAdapter
import colorpicker.ColorAdapter
import colorpicker.ColorAdapterItem
import colorpicker.ColorItemBinderFactory
import colorpicker.EditTextStickerPresenter
import app.builder.ui.EditorEvents
import app.builder.edittext.StickerColorsProvider
import colorpicker.StickerWidthProvider
import app.text.spans.FontSizeProvider
import app.text.spans.SpannableTextBuilder
import app.rx.clicks
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import dagger.android.AndroidInjector

class EditTextStickerInjector(
    val appComponent: AppComponent,
    val activity: EditTextStickerActivity
) : AndroidInjector<EditTextStickerActivity> {
    override fun inject(instance: EditTextStickerActivity) {
        instance.injector = appComponent.dispatchingAndroidInjector()
        instance.adapterFactory = appComponent.adapterFactoryProvider.get()
        instance.analyticsActivity = AnalyticsActivity(appComponent.analyticsProvider.get())
        instance.sprigTracker = appComponent.sprigTrackerProvider.get()
        val binding = activity.binding
        val colorClick = binding.toolbar.editTextColor.clicks()
        val toolbar = binding.toolbar
        val backgroundColorClick = toolbar.editTextBgColor.clicks()
        val boldClick = toolbar.editTextBold.clicks().map { !binding.toolbar.editTextBold.isSelected }
        val underlineClick = toolbar.editTextUnderlined.clicks().map { !binding.toolbar.editTextUnderlined.isSelected }
        val alignLeftClick = toolbar.editTextLeft.clicks()
        val alignCenterClick = toolbar.editTextCenter.clicks()
        val alignRightClick = toolbar.editTextRight.clicks()
        val stickerView = binding.editTextStickerView
        val textChanges = stickerView.textChanges().map { it.toString() }
        val styleChanges = stickerView.styleChanges()
        val doneClick = binding.editTextStickerDone.clicks()
        val backClick = binding.editTextStickerBack.clicks()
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

        val sticker = activity.intent.getSerializableExtra("selected_sticker_extra") as PostSticker.Text
        val colors = StickerColorsProvider(appComponent.colorRepositoryProvider.get())
        instance.presenter = EditTextStickerPresenter(events, sticker, colors)
        instance.colorAdapter = BaseStickerAdapter(
            listOf(
                ColorAdapter(
                    2131558523,
                    ColorItemBinderFactory(appComponent.imageLoaderProvider.get()),
                    ColorAdapterItem::class.java
                )
            )
        )
        instance.spannableBuilder = SpannableTextBuilder(
            appComponent.fontProviderProvider.get(),
            FontSizeProvider(StickerWidthProvider(activity))
        )
    }

}
