/*
 * Binds a frame layout holding one message text view. bind checks that the text view exists and
 * throws before construction if it does not, so the stored field is never null when the binding
 * comes from bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView messageText;

    public FrameTextBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds layout frame_text (written from its caller: app.debugmenu.HeaderViewBinder). */
    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        // The search covers only the views below rootView, so a root that is itself the message
        // view would not match.
        TextView messageText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.meldetor.classbuzz.R.id.message_text);
        if (messageText == null) {
            // The message carries the literal entry name rather than a name resolved from
            // resources.
            throw new NullPointerException("Missing required view with ID: message_text");
        }
        return new FrameTextBinding((FrameLayout) rootView, messageText);
    }
}
