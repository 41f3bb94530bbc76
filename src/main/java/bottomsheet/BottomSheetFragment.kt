/*
 * Subclasses inject a presenter and a pager adapter, name their sheet type (which also serves as
 * the fragment's config), and call setupPager from their own view setup with the sheet, pager and
 * tabs. The behavior field links both directions: setupPager stores the sheet's
 * BottomSheetBehavior, and both the presenter's collapse events and back presses act on it. Until
 * setupPager runs it is null, so those events and back presses do nothing.
 */
package bottomsheet

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.backgroundpicker.BsStateData
import app.image.ActionMode2
import app.view.rx.RxBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.meldetor.classbuzz.view.BackPressListener
import com.meldetor.classbuzz.widget.ScrollableBottomSheetLinearLayout
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Base of the editor's tabbed bottom sheets (written from its callers: BackgroundPickerFragment, StickersBottomSheetFragment):
 * sets up the sheet's pager and tabs, reports the sheet's state, slide and page to its presenter and collapses the sheet
 * on the presenter's events; back collapses an expanded sheet.
 */
abstract class BottomSheetFragment : RxBaseFragment(), BackPressListener {

    companion object {
        const val ARG_START_POSITION = "start_position_argument"
    }

    @Inject
    lateinit var bottomSheetPresenter: BottomSheetPresenter

    @Inject
    lateinit var pagerAdapter: PagerAdapter

    private var behavior: BottomSheetBehavior<View>? = null

    abstract fun getSheetType(): ActionMode2

    override val config: ActionMode2
        get() = getSheetType()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any item the presenter emits collapses the sheet, whatever its value.
        Flowable.fromPublisher<Any>(bottomSheetPresenter.events).subscribeObservable {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    fun setupPager(sheet: ScrollableBottomSheetLinearLayout, pager: ViewPager, tabLayout: TabLayout) {
        val sheetBehavior = sheet.behaviour
        behavior = sheetBehavior
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Transient states are skipped, so the presenter only gets the states the sheet
                // settles into.
                if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING) return
                val parentHeight = (bottomSheet.parent as View).height
                // The half-expanded height is the parent height times the behavior's ratio,
                // truncated: a 1000 px parent with ratio 0.5 gives 500.
                val halfExpandedHeight = (parentHeight * sheetBehavior.halfExpandedRatio).toInt()
                bottomSheetPresenter.render(BsStateData(newState, halfExpandedHeight, bottomSheet.height))
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val parentHeight = (bottomSheet.parent as View).height
                // A parent that has not been laid out yet has height 0; returning here avoids
                // dividing by it.
                if (parentHeight == 0) return
                // This is the fraction of the parent the sheet covers, measured from its top edge:
                // with a 1000 px parent and a top of 700, it is 0.3.
                val covered = (parentHeight - bottomSheet.top).toFloat() / parentHeight
                bottomSheetPresenter.onSlideParams(BsOffset(covered, slideOffset))
            }
        })

        pager.adapter = pagerAdapter
        // With no arguments or no stored position, the pager starts on page 0.
        pager.currentItem = arguments?.getInt(ARG_START_POSITION) ?: 0
        tabLayout.setupWithViewPager(pager)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                bottomSheetPresenter.onPositionChanged(position)
            }
        })
    }

    override fun onBackPressed(): Boolean {
        val sheetBehavior = behavior ?: return false
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        return false
    }
}
