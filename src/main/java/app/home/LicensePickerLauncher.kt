/*
 * Opens the license picker bottom sheet, passing it the given licenses.
 */
package app.home

import android.os.Bundle
import app.post.media.License
import com.meldetor.classbuzz.view.main.MainActivity

class LicensePickerLauncher(private val activity: MainActivity) : (List<License>) -> Unit {
    override fun invoke(allLicenses: List<License>) {
        LicensesBottomSheet().apply {
            arguments = Bundle().apply {
                // The list becomes an array so it fits the Bundle, and "licenses" must match the
                // key LicensesBottomSheet reads back.
                putSerializable("licenses", allLicenses.toTypedArray())
            }
        }
            .show(activity.supportFragmentManager, "LicencePickerBottomSheet")
    }
}
