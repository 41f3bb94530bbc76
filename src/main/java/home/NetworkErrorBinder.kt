package home

import app.binding.CoordinatorPagerBinding as MainBinding
import com.google.android.material.snackbar.Snackbar
import com.meldetor.classbuzz.R

/** Written from its caller (MainActivity): shows a "no internet connection" snackbar while offline, hides it when back online. */
class NetworkErrorBinder(private val binding: MainBinding) : (Boolean) -> Unit {

    private var snackbar: Snackbar? = null

    override fun invoke(noConnection: Boolean) {
        if (noConnection) {
            if (snackbar == null) {
                snackbar = Snackbar.make(binding.coordinatorLayout, R.string.error_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                    .also { it.show() }
            }
        } else {
            snackbar?.dismiss()
            snackbar = null
        }
    }
}
