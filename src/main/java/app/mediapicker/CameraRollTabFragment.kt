/*
 * Camera-roll tab of the picker. It reuses the base grid setup with its own layout and a column
 * count from an integer resource. On view creation it forwards floating button clicks to the
 * camera tab presenter's cameraClicks. It also animates the button's bottom margin toward each
 * margin value the presenter emits.
 */
package app.mediapicker

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.OriginScreen
import com.jakewharton.rxbinding3.view.clicks
import app.viewbinding.viewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.databinding.FragmentBuilderBottomCameraRollTabBinding
import javax.inject.Inject

class CameraRollTabFragment : BottomSheetTabFragment() {
  override val trackerName: String get() = OriginScreen.CAMERA_ROLL.value

  private val cameraBinding by viewBinding(FragmentBuilderBottomCameraRollTabBinding::bind)

  /**
   * Overrides the base lookup because this layout nests the recycler under listInclude.
   */
  override val recyclerView: RecyclerView
    get() = cameraBinding.listInclude.builderBottomPickerRecycler

  override val columnCount: Int
    get() = resources.getInteger(R.integer.grid_4_columns)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_builder_bottom_camera_roll_tab, container, false)

  private lateinit var galleryPickerFAB: FloatingActionButton

  @Inject lateinit var cameraTabPresenter: CameraTabPresenter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    galleryPickerFAB = cameraBinding.builderCameraRollFab
    galleryPickerFAB.clicks().subscribeMaybe {
      cameraTabPresenter.cameraClicks.onNext(Unit)
    }
    // Each new margin is converted with toInt, then animated from the button's current bottom
    // margin over 200 ms. For example, going from 0 to 48 writes each intermediate value on every
    // animation frame.
    cameraTabPresenter.fabMargins.subscribeObservable { newMargin ->
      val margin = newMargin.toInt()
      val params = galleryPickerFAB.layoutParams as CoordinatorLayout.LayoutParams
      ValueAnimator.ofInt(params.bottomMargin, margin).apply {
        addUpdateListener {
          val bottomMargin = it.animatedValue as Int
          params.bottomMargin = bottomMargin
          // The layout params are assigned back so the view picks up the changed margin; only
          // mutating params would leave the layout as it was.
          galleryPickerFAB.layoutParams = params
        }
        duration = 200
        start()
      }
    }
  }

  class Factory

  companion object {
    fun newInstance() = CameraRollTabFragment()
  }
}
