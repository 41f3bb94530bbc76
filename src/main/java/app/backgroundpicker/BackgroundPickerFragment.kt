/*
 * Bottom sheet fragment for picking a background. It inflates a shared tabbed sheet layout, reads
 * it through a view binding made by BindingFactory, and hands the sheet, pager and tab layout to
 * the base class's setupPager. getSheetType reports this sheet as the BACKGROUND action mode.
 */
package app.backgroundpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.databinding.FragmentBuilderBackgroundBottomSheetBinding
import app.image.ActionMode2
import app.viewbinding.viewBinding
import bottomsheet.BottomSheetFragment

class BackgroundPickerFragment : BottomSheetFragment() {

    class Extras
    /**
     * Built from the fragment's view by the single shared BindingFactory instance, so it can only
     * be read after onCreateView has returned the inflated view.
     */
    private val binding by viewBinding(BindingFactory.instance)

    override fun getSheetType() = ActionMode2.BACKGROUND

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.bottom_sheet_tabbed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Base-class view setup runs before the pager is wired to the bound sheet, pager and
            // tab views.
            super.onViewCreated(view, savedInstanceState)
            setupPager(backgroundBottomSheet, backgroundBottomPager, backgroundBottomTabLayout)
        }
    }

    companion object {

    }

    /**
     * A function object from View to binding, so one shared instance can be handed to viewBinding;
     * invoke only calls bind on the given view.
     */
    class BindingFactory : (View) -> FragmentBuilderBackgroundBottomSheetBinding {
        override fun invoke(view: View): FragmentBuilderBackgroundBottomSheetBinding {
            return FragmentBuilderBackgroundBottomSheetBinding.bind(view)
        }

        companion object {
            val instance = BindingFactory()
        }

    }
}
