/*
 * Wraps a Uri in a CameraContract.MediaItem tagged IMAGE; UriToVideoMediaMapper does the same with
 * the VIDEO type.
 */
package com.meldetor.classbuzz.view.builder.camera

import android.net.Uri

private class UriToImageMediaMapper
  private constructor() : (Uri) -> CameraContract.MediaItem {
  override operator fun invoke(uri: Uri): CameraContract.MediaItem =
    CameraContract.MediaItem(uri, CameraContract.MediaType.IMAGE)

  companion object {
    val instance: UriToImageMediaMapper = UriToImageMediaMapper()
  }
}
