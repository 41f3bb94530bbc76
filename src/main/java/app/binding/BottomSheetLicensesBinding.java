/*
 * Holds the root and the three license text views of the licenses sheet. They are either passed in
 * directly or found under an inflated root by bind. bind checks that every child exists before
 * building the object, so a holder made by bind always has all three views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldetor.classbuzz.R;

/** View binding of layout bottom_sheet_licenses (written from its caller: app.home.LicensesBottomSheet). */
public final class BottomSheetLicensesBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView licenseZumba;

    @NonNull
    public final TextView licenseStrong;

    @NonNull
    public final TextView licenseCircl;

    public BottomSheetLicensesBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView licenseZumba,
            @NonNull TextView licenseStrong,
            @NonNull TextView licenseCircl) {
        this.rootView = rootView;
        this.licenseZumba = licenseZumba;
        this.licenseStrong = licenseStrong;
        this.licenseCircl = licenseCircl;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLicensesBinding bind(@NonNull View rootView) {
        TextView licenseZumba = ViewBindings.findChildViewById(rootView, R.id.license_zumba);
        TextView licenseStrong = ViewBindings.findChildViewById(rootView, R.id.license_strong);
        TextView licenseCircl = ViewBindings.findChildViewById(rootView, R.id.license_circl);
        // A missing or renamed id in the layout fails here, with an exception naming the layout,
        // rather than later at first use.
        if (licenseZumba == null || licenseStrong == null || licenseCircl == null) {
            throw new NullPointerException("Missing required view in bottom_sheet_licenses");
        }
        // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException.
        return new BottomSheetLicensesBinding((LinearLayout) rootView, licenseZumba, licenseStrong, licenseCircl);
    }
}
