/*
 * Gives typed access to a frame-rooted screen with a content frame, an icon, a title and a
 * RecyclerView list. inflate creates the tree without a parent and passes it to bind, which casts
 * the root and looks up the four children by id. No lookup is checked, so a view that is absent
 * from the layout reaches callers as null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

public final class FrameListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public FrameListBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout contentFrame,
            @NonNull ImageView iconImage,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout frame_list, a template group's screen (added with its callers, TemplateGroupActivity). */
    @NonNull
    public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached because no parent is given, and its layout_ attributes
        // only take effect once a caller adds it to a parent.
        return bind(inflater.inflate(R.layout.frame_list, null, false));
    }

    @NonNull
    public static FrameListBinding bind(@NonNull View rootView) {
        // The argument order here must match the constructor: content frame, icon, list, then
        // title.
        return new FrameListBinding((FrameLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.content_frame),
                (ImageView) rootView.findViewById(R.id.icon_image),
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (TextView) rootView.findViewById(R.id.title_text));
    }
}
