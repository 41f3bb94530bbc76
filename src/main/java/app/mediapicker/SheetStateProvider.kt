/*
 * Answers the camera tab's bottom-sheet and media-permission questions from an activity context.
 */
package app.mediapicker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.backgroundpicker.BsStateData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldetor.classbuzz.R
import kotlin.math.roundToInt

class SheetStateProvider(activity: FragmentActivity) : CameraTabPresenter.SheetState {
  private val context: Context = activity

  override fun isExpanded(bSState: BsStateData): Boolean {
    // Half-expanded counts as expanded, the same as fully expanded.
    return bSState.state == BottomSheetBehavior.STATE_EXPANDED || bSState.state == BottomSheetBehavior.STATE_HALF_EXPANDED
  }

  override fun getPeekHeight(bSState: BsStateData): Int {
    // Starts from the peek dimension rounded to whole pixels. Expanded keeps that value, while
    // half-expanded adds the gap between the two sheet heights, e.g. 200 + (1000 − 600) = 600. Any
    // other state throws, so callers may only pass these two.
    var height = context.resources.getDimension(R.dimen.bottom_sheet_peek_height).roundToInt()
    when (bSState.state) {
      BottomSheetBehavior.STATE_EXPANDED -> {

      }
      BottomSheetBehavior.STATE_HALF_EXPANDED -> {
        height += bSState.expandedHeight - bSState.halfExpandedHeight
      }
      else -> throw IllegalStateException("Not supported BottomSheetState : ${bSState.state}")
    }
    return height
  }

  override fun hasMediaPermission(): Boolean {
    // From Android 13, a grant for either images or video counts as full access. Older versions
    // check the single external storage read permission instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_MEDIA_IMAGES
      ) == PERMISSION_GRANTED ||
              ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_VIDEO
              ) == PERMISSION_GRANTED
    } else {
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_EXTERNAL_STORAGE
      ) == PERMISSION_GRANTED
    }
  }

  override fun hasVisualUserSelection(): Boolean {
    // API 34 is Android 14, where a user can grant access to only selected photos and videos.
    // Below that level this always returns false.
    return (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(
      context,
      Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    ) == PERMISSION_GRANTED)
  }
}
