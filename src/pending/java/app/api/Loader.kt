package app.api

import io.reactivex.Single as Single2

interface Loader {
  fun loadWithParams(id: String, cameraFragment: CameraFragment): Single2<content.ContentItem>
  fun loadByKey(id: String, key: String): Single2<content.ContentItem>
  fun loadById(id: String): Single2<content.ContentItem>
}
