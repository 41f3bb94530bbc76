package appupdate

import app.rx2.toAppError
import app.update.InAppUpdateHelper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import either.Either
import errors.AppError
import io.reactivex.Single

/** Written from its caller (MainActivityInjector's AppUpdateInteractor): the Play Store's update info of the app, or the error. */
class AppUpdateChecker(private val appUpdateManager: AppUpdateManager) : InAppUpdateHelper {

    override fun appUpdateInfo(): Single<Either<AppError, AppUpdateInfo>> =
        Single.create<Either<AppError, AppUpdateInfo>> { emitter ->
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { emitter.onSuccess(Either.TemplateResultSuccess(it)) }
                .addOnFailureListener { emitter.onSuccess(Either.TemplateResultError(it.toAppError())) }
        }
}
