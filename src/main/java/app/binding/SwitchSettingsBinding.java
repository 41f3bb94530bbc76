/*
 * Binds a settings row made of a label, a switch and a value text under a linear root. bind looks
 * up all three children and rejects the row if any is absent, and only then constructs the
 * binding. A binding from bind therefore holds three non-null views.
 */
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

    /** Binds layout switch_settings (written from its caller: app.debugmenu.FeatureViewBinder). */
    @NonNull
    public static SwitchSettingsBinding bind(@NonNull View rootView) {
        // Each lookup searches the views below rootView, not rootView itself, and all three run
        // before the check.
        TextView labelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.meldetor.classbuzz.R.id.label_text);
        SwitchCompat switchView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.meldetor.classbuzz.R.id.switch_view);
        TextView valueText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.meldetor.classbuzz.R.id.value_text);
        // A single combined check means the message cannot say which of the three views was
        // missing.
        if (labelText == null || switchView == null || valueText == null) {
            throw new NullPointerException("Missing required view in layout switch_settings");
        }
        // The root is cast only after the checks, so a ViewGroup root of another class that has
        // all three children fails here with ClassCastException.
        return new SwitchSettingsBinding((LinearLayout) rootView, labelText, switchView, valueText);
    }
}
