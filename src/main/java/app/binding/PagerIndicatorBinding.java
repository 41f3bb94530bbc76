/*
 * Binds a linear screen that pairs a ViewPager with a page indicator, a title and a subtitle.
 * inflate builds the tree without a parent and passes it to bind, which casts the root and
 * resolves the four children by id before construction. The binding only holds the views and does
 * not link the indicator to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meldetor.classbuzz.R;
import com.rd.PageIndicatorView;

public final class PagerIndicatorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PageIndicatorView pageIndicator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    public PagerIndicatorBinding(
            @NonNull LinearLayout rootView,
            @NonNull ViewPager viewPager,
            @NonNull TextView titleText,
            @NonNull PageIndicatorView pageIndicator,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.pageIndicator = pageIndicator;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates layout pager_indicator, the first-run quick tips screen (added with its callers, QuickTipsActivity). */
    @NonNull
    public static PagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.pager_indicator, null, false));
    }

    @NonNull
    public static PagerIndicatorBinding bind(@NonNull View rootView) {
        // The constructor order is pager, title, indicator, subtitle, which differs from the field
        // order. Title and subtitle are both TextView, so this argument order is the only thing
        // that keeps them apart. The lookups are not checked, so an absent id leaves its field
        // null.
        return new PagerIndicatorBinding((LinearLayout) rootView,
                (ViewPager) rootView.findViewById(R.id.view_pager),
                (TextView) rootView.findViewById(R.id.title_text),
                (PageIndicatorView) rootView.findViewById(R.id.page_indicator),
                (TextView) rootView.findViewById(R.id.subtitle_text));
    }
}
