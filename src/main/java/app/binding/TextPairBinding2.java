/*
 * Wraps a single text view. bind casts the given view once and passes it as both rootView and
 * firstText, so the two fields refer to the same object whenever the binding is built through
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView firstText;

    public TextPairBinding2(
            @NonNull TextView rootView,
            @NonNull TextView firstText) {
        this.rootView = rootView;
        this.firstText = firstText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPairBinding2 bind(@NonNull View rootView) {
        return new TextPairBinding2((TextView) rootView, (TextView) rootView);
    }
}
