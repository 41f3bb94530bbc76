/*
 * Builds a property delegate that turns this fragment's view into a binding through the given
 * factory.
 */
package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(
  viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> {
  return FragmentViewBindingDelegate(this, viewBindingFactory)
}
