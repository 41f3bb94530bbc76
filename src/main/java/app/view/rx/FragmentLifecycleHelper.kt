package app.view.rx

import androidx.fragment.app.Fragment
import com.meldetor.classbuzz.view.base.rx.RxLifecycleFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds a fragment's lifecycle disposables and clears them when its view is destroyed;
 * written from its caller (RxBaseFragment).
 */
class FragmentLifecycleHelper {

    val lifecycleDisposables = CompositeDisposable()

    val disposables = CompositeDisposable()

    /** Clears the disposables when the view of [fragment] is destroyed; called from onViewCreated. */
    fun register(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(RxLifecycleFragment.FragmentLifecycle {
            lifecycleDisposables.clear()
            disposables.clear()
        })
    }
}
