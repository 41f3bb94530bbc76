/*
 * Wraps a Uri in a CameraContract.MediaItem tagged VIDEO through one shared instance, mirroring
 * UriToImageMediaMapper for images.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.net.Uri

private class UriToVideoMediaMapper
  private constructor() : (Uri) -> CameraContract.MediaItem {
  override operator fun invoke(uri: Uri): CameraContract.MediaItem =
    CameraContract.MediaItem(uri, CameraContract.MediaType.VIDEO)

  companion object {
    val instance: UriToVideoMediaMapper = UriToVideoMediaMapper()
  }
}
