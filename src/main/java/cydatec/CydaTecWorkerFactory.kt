/*
 * Builds a RemoveTempCydaTecWorker for each request, handing it the given context and parameters
 * and the CydaTecManager supplied at construction.
 */
package cydatec

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.meldetor.classbuzz.storage.cydatec.RemoveTempCydaTecWorker
import workers.ChildWorkerFactory

class CydaTecWorkerFactory(val cydaTecManager: CydaTecManager) : ChildWorkerFactory {

    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
        return RemoveTempCydaTecWorker(context, params, cydaTecManager)
    }
}
