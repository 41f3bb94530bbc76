package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import either.Either
import errors.AppError
import io.reactivex.Single

/** Fetches the Play Store's update info for the app (written from its callers). */
interface InAppUpdateHelper {
    fun appUpdateInfo(): Single<Either<AppError, AppUpdateInfo>>
}
