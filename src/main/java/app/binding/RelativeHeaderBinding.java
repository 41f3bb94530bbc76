/*
 * Binds a relative-layout screen with a toolbar and three text views: title, subtitle and detail.
 * inflate builds the tree with no parent and passes it to bind. bind casts the root and looks up
 * each child by id before construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class RelativeHeaderBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    public RelativeHeaderBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Written from its caller (SharePostActivity): inflates layout relative_header. */
    @NonNull
    public static RelativeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached, so its layout_ attributes apply only once the caller
        // attaches it.
        return bind(inflater.inflate(R.layout.relative_header, null, false));
    }

    @NonNull
    public static RelativeHeaderBinding bind(@NonNull View rootView) {
        // The three TextView arguments are told apart only by position, title then subtitle then
        // detail, matching the constructor. A missing id stores null.
        return new RelativeHeaderBinding((RelativeLayout) rootView,
                (TextView) rootView.findViewById(R.id.title_text),
                (TextView) rootView.findViewById(R.id.subtitle_text),
                (TextView) rootView.findViewById(R.id.detail_text),
                (Toolbar) rootView.findViewById(R.id.toolbar));
    }
}
