package app.mediapicker

import app.builder.ui.ListItem.CameraItem
import app.builder.ui.ListItem.PartialPermissionsManageItem
import app.builder.ui.ListItem.PermissionsNeededItem
import app.image.MediaStoreManager
import com.lorroria.universaladapter.BaseAdapterItem
import java.util.concurrent.Callable

/**
 * Builds the camera-tab item list on call, choosing rows by permission state. With full media
 * access it returns a camera row, then one row per stored media entry from the presenter's
 * mapMediaItem. Limited user-selected access adds a manage-permissions row before that same list.
 * With no access, only a permissions-needed row is returned. Full access is checked first, so it
 * wins when both hold.
 */
class MediaLoadCallable(
  private val androidProvider: CameraTabPresenter.SheetState,
  private val presenter: CameraTabPresenter,
  private val mediaStoreManager: MediaStoreManager
) : Callable<List<BaseAdapterItem>> {
  override fun call(): List<BaseAdapterItem> {
    return if (androidProvider.hasMediaPermission()) {
      listOf(
        CameraItem(
          presenter.ratioText,
          presenter.click
        )
      ) + mediaStoreManager.listMedia().map {
        presenter.mapMediaItem(it)
      }
    } else if (androidProvider.hasVisualUserSelection()) {
      listOf(
        PartialPermissionsManageItem(
          presenter.permissionClick
        ),
        CameraItem(
          presenter.ratioText,
          presenter.click
        )
      ) + mediaStoreManager.listMedia().map {
        presenter.mapMediaItem(it)
      }
    } else {
      listOf(
        PermissionsNeededItem(presenter.permissionClick)
      )
    }
  }
}
