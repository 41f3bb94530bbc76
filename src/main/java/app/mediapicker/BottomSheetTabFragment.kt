/*
 * Sets up a grid list for one bottom-sheet picker tab and feeds it from a presenter. onViewCreated
 * builds a GridLayoutManager from the subclass's column count, attaches the injected adapter and
 * spacing, then sends each item list from the injected presenter into the adapter. Presenter
 * errors go to an error handler tied to the recycler view. Subclasses supply columnCount and may
 * swap the layout and recyclerView. The presenter and adapter must be injected before
 * onViewCreated runs.
 */
package app.mediapicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.builder.ui.ListItem.ConnectionErrorItem
import app.builder.ui.ListItem.HeaderItem
import app.builder.ui.ListItem.PartialPermissionsManageItem
import app.builder.ui.ListItem.PermissionsNeededItem
import app.errors.ErrorHandler
import app.errors.ErrorHandlerEntry as ErrorTarget
import app.image.ErrorMessages
import app.view.rx.RxBaseFragment
import app.viewbinding.viewBinding
import arrow.core.Some
import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.databinding.FragmentBuilderBottomSheetTabBinding
import javax.inject.Inject
import list.GridSpacingDecoration

abstract class BottomSheetTabFragment : RxBaseFragment() {
  private val binding by viewBinding(FragmentBuilderBottomSheetTabBinding::bind)

  override fun enableHelperShortcut(): Boolean = false

  /**
   * Subclasses whose layout nests the recycler elsewhere override this getter.
   */
  open val recyclerView: RecyclerView
    get() = binding.builderBottomPickerRecycler

  /**
   * Built lazily so resources and recyclerView are read only after the view exists. Each error is
   * shown against the recycler view with a message that is also logged.
   */
  private val presenterLazy by lazy {
    ErrorHandler(
      listOf(
        ErrorTarget({ recyclerView }) { error ->
          Some(ErrorMessages.errorMessageAndLog(error, resources))
        }
      )
    )
  }

  @Inject lateinit var presenter: Presenter

  @Inject lateinit var adapter: RxUniversalAdapter

  abstract val columnCount: Int

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    recyclerView.apply recycler@{
      // Read once so the layout manager, span lookup and spacing all use the same value, even if a
      // subclass getter reads resources on every call.
      val columnCount = columnCount
      val layoutManager = GridLayoutManager(requireContext(), columnCount).apply {
        this.recycleChildrenOnDetach = true
        spanSizeLookup = SpanSizeLookup(columnCount, this@recycler)
      }
      this.layoutManager = layoutManager
      this.adapter = this@BottomSheetTabFragment.adapter

      val gridSpacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
      addItemDecoration(
        GridSpacingDecoration(columnCount, gridSpacing)
      )
    }

    // Each emitted list is passed to the adapter as a whole, so the grid shows the latest list the
    // presenter produced.
    presenter.items.subscribeMaybe { adapter.call(it) }
    presenter.errors.subscribeMaybe(presenterLazy::handle)
    presenter.disposables.addToDisposables()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_builder_bottom_sheet_tab, container, false)

  // Header, permission and error rows span the full grid width.
  private class SpanSizeLookup(
    private val columnCount: Int,
    private val recyclerView: RecyclerView
  ) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
      val adapter = recyclerView.adapter as RxUniversalAdapter
      // A position outside the adapter's current range gets a single cell instead of a lookup on a
      // missing item.
      if (position in 0 until adapter.itemCount) {
        val item = adapter.getItemAtPosition(position)
        if (item is PermissionsNeededItem ||
          item is PartialPermissionsManageItem ||
          item is HeaderItem ||
          item is ConnectionErrorItem
        ) {
          // With 4 columns, a header takes all 4 spans, so it fills its own row and the next item
          // starts a new row.
          return columnCount
        }
      }
      return 1
    }
  }
}
