/*
 * Removes all stored data for one post, both its matching preference keys and its saved worker
 * parameter files.
 */
package postupload.work

import com.meldetor.classbuzz.preferences.PostAssetsPreferences
import workerparams.PostDataFileFilter
import app.worker.WorkerParameterStorage
import java.io.File

class PostAssetsCleaner(
  private val postAssetsPreferences: PostAssetsPreferences,
  private val workerParameterStorage: WorkerParameterStorage
) {

  fun clearPostData(postId: String) {
    postAssetsPreferences.run {
      // Keys are matched by substring on asset_ plus the post id, and each removed key is
      // published on keyRemoved.
      sharedPreferences.all.keys.filter { it.contains("asset_$postId") }.forEach { key ->
        editor.remove(key).apply()
        keyRemoved.onNext(key)
      }
    }

    // Nothing happens if the worker_parameters directory is absent, and a null from listFiles is
    // skipped by the safe call.
    File(workerParameterStorage.baseDirectory.value, "worker_parameters").run {
      if (exists()) listFiles(
          PostDataFileFilter("post_data_$postId")
      )?.forEach { file ->
        file.delete()
      }
    }
  }
}
