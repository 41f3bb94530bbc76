/*
 * Binds a frame-rooted screen made of a nested header binding and three text views. inflate
 * creates the tree without a parent and passes it to bind. bind resolves the nested header first
 * and then the texts, all by plain findViewById with casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class FrameIncludeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final FramePairBinding headerInclude;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public FrameIncludeBinding(
            @NonNull FrameLayout rootView,
            @NonNull FramePairBinding headerInclude,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout frame_include, the terms screen (added with its callers, TermsActivity). */
    @NonNull
    public static FrameIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.frame_include, null, false));
    }

    @NonNull
    public static FrameIncludeBinding bind(@NonNull View rootView) {
        // The header_include view is handed to FramePairBinding.bind, which calls findViewById on
        // it, so if no view carries that id this throws NullPointerException before the
        // constructor runs. The three text lookups store null when their ids are absent.
        return new FrameIncludeBinding((FrameLayout) rootView,
                FramePairBinding.bind(rootView.findViewById(R.id.header_include)),
                (TextView) rootView.findViewById(R.id.first_text),
                (TextView) rootView.findViewById(R.id.second_text),
                (TextView) rootView.findViewById(R.id.third_text));
    }
}
