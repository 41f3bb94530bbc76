/*
 * Sends the CIRCL license to the licenses bottom sheet when a view is clicked.
 */
package app.home

import android.view.View
import app.post.media.License

class CirclLicenseClickListener(private val outer: LicensesBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        outer.selectLicense(License.CIRCL)
    }
}
