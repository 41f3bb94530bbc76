/*
 * Holds a linear root with an icon, a radio group and three radio buttons. Instances come only
 * from the constructor, which stores each argument as given, and getRoot returns the root. The
 * three RadioButton parameters share a type, so only the caller fixes their first, second, third
 * order. Nothing here selects a button or links the buttons to the group.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioButton thirdRadio;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RadioGroup radioGroup;

    public RadioGroupBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconImage,
            @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio,
            @NonNull RadioButton thirdRadio,
            @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
