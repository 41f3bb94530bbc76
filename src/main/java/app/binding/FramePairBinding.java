/*
 * Wraps a frame layout together with one inner frame found by the content_frame id. Other bindings
 * in this package use it for their included sub-layouts.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class FramePairBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    public FramePairBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds an included frame_pair layout (added with its callers, TermsActivity via FrameIncludeBinding). */
    @NonNull
    public static FramePairBinding bind(@NonNull View rootView) {
        // rootView must not be null, because the findViewById call on it throws
        // NullPointerException otherwise. This is how a missing include fails in the callers' bind
        // methods.
        return new FramePairBinding((FrameLayout) rootView, (FrameLayout) rootView.findViewById(R.id.content_frame));
    }
}
