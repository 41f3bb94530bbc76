package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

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
}
