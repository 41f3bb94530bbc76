/*
 * Binds a tip page: a FrameLayout root with an ImageView, a PlayerView for video, an overlay view,
 * and title and subtitle texts. bind looks each child up by id under the root and casts it to its
 * field's type.
 */
package com.meldetor.classbuzz.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.meldetor.classbuzz.R;

/** View binding of layout fragment_tip, one quick tip page (written from its callers: TipFragment). */
public final class FragmentTipBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView itemImageView;

    /**
     * Kept as a plain View, so bind takes it without a cast and it may be any view type.
     */
    @NonNull
    public final View itemTipsOverlay;

    @NonNull
    public final PlayerView itemVideoView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The two TextViews come last, subtitle before title; swapping them still compiles but
     * exchanges the texts.
     */
    public FragmentTipBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView itemImageView,
            @NonNull View itemTipsOverlay,
            @NonNull PlayerView itemVideoView,
            @NonNull TextView subtitleView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.itemImageView = itemImageView;
        this.itemTipsOverlay = itemTipsOverlay;
        this.itemVideoView = itemVideoView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTipBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout; the overlay is the one lookup here with no cast.
        return new FragmentTipBinding((FrameLayout) rootView,
                (ImageView) rootView.findViewById(R.id.item_image_view),
                rootView.findViewById(R.id.item_tips_overlay),
                (PlayerView) rootView.findViewById(R.id.item_video_view),
                (TextView) rootView.findViewById(R.id.subtitle_view),
                (TextView) rootView.findViewById(R.id.title_view));
    }
}
