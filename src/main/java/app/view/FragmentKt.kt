/*
 * These are Fragment helpers for adding a fragment under a tag and inflating layouts.
 */
package app.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.view.rx.RxChildFragment

fun FragmentManager.addFragment(fragment: RxChildFragment, tag: String) {
    // A commit made after state was saved does not throw, but the addition may be lost on restore.
    commit(allowStateLoss = true) {
        add(fragment, tag)
    }
}

// Resolves to the Fragment member, not to this extension.
fun Fragment.requireArguments(): Bundle = requireArguments()

fun Fragment.inflateView(
    @LayoutRes id: Int,
    parent: ViewGroup?
) = layoutInflater.inflate(id, parent, false)
