package app.view.rx

import androidx.fragment.app.Fragment
import com.meldetor.utils.android.RxLifecycleFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds a fragment's pause and destroy disposables and clears them when its view pauses / is destroyed;
 * written from its caller (RxChildFragment).
 */
class DisposableContainer {

    val pauseDisposables = CompositeDisposable()

    val destroyDisposables = CompositeDisposable()

    /** Clears the disposables on the view lifecycle of [fragment]; called from onViewCreated. */
    fun bind(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(RxLifecycleFragment.FragmentLifecycle(
            { pauseDisposables.clear() },
            { destroyDisposables.clear() }
        ))
    }
}
