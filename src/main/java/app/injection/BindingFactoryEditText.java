/*
 * Makes the injector for an EditTextStickerActivity from the app component alone, handing the
 * activity itself to the EditTextStickerInjector.
 */
package app.injection;

import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity;

public final class BindingFactoryEditText implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public BindingFactoryEditText(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        EditTextStickerActivity activity = (EditTextStickerActivity) instance;
        // getClass() turns null input into a NullPointerException before the injector can hold it.
        activity.getClass();
        return new app.injection.EditTextStickerInjector(this.component, activity);
    }
}
