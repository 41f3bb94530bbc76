package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SwitchSettingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final TextView valueText;

    public SwitchSettingsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView labelText,
            @NonNull SwitchCompat switchView,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.switchView = switchView;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
