/*
 * Binds a FrameLayout root with a title and a subtitle TextView; the constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * title and subtitle share the TextView type, so swapping them compiles but exchanges which
     * text each field reaches.
     */
    public TextPairBinding(@NonNull FrameLayout root, @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
