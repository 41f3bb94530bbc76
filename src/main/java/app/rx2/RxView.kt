package app.rx2

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/** Written from its callers (the old holder managers' `RxView.clicks(view)`, rxbinding 2's static form): rxbinding3's clicks. */
object RxView {
    fun clicks(view: View): Observable<Unit> = view.clicks()
}
