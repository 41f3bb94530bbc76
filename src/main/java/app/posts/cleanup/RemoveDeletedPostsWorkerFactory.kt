/*
 * Lets a worker factory build the post-cleanup worker with a ready cleaner.
 */
package app.posts.cleanup

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import workers.ChildWorkerFactory as WorkerCreator
import com.meldetor.classbuzz.oldpostcleanup.RemoveDeletedPostsWorker

class RemoveDeletedPostsWorkerFactory(
        private val deletedPostCleaner: DeletedPostCleaner
) : WorkerCreator {

    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
        // Each call makes a new worker but passes the same cleaner instance held here.
        return RemoveDeletedPostsWorker(context, params, deletedPostCleaner)
    }
}
