package app.rx

import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable

/**
 * Written from its callers (QuickTipsActivity), as rxbinding's ViewPager.pageSelections() (its viewpager module is
 * not served): emits the current page on subscribe, then every selected page; disposing removes the listener.
 */
fun ViewPager.pageSelections(): Observable<Int> = Observable.create { emitter ->
    val listener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (!emitter.isDisposed) emitter.onNext(position)
        }
    }
    emitter.setCancellable { removeOnPageChangeListener(listener) }
    addOnPageChangeListener(listener)
    emitter.onNext(currentItem)
}
