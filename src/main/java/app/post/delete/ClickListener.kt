/*
 * Routes a click to one of two targets, chosen by an integer type code.
 */
package app.post.delete

import android.view.View
import app.home.LicensesBottomSheet
import app.post.media.License
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity

class ClickListener(val target: Any, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 finishes the activity and any other value selects ZUMBA; a mismatched target throws
        // ClassCastException.
        when (type) {
            0 -> (target as PostPreviewActivity).finish()
            else -> (target as LicensesBottomSheet).selectLicense(License.ZUMBA)
        }
    }

}
