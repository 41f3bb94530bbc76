package app.update

import android.content.IntentSender
import app.update.AppUpdateInteractor.Companion.LOG_TAG
import com.google.android.gms.common.g_2
import com.google.android.play.core.install.model.AppUpdateType
import com.meldetor.commons.appupdate.core.AppUpdateException
import errors.AppError
import io.reactivex.functions.BiFunction
import result.BackgroundValue
import either.Either
import result.EmptyResult
import result.OptionalValue

internal class ForceUpdateCombiner(
    private val interactor: AppUpdateInteractor
) : BiFunction<Boolean, Either<AppError, Y4.a_2>, OptionalValue<RequestType>> {

    @Throws(IntentSender.SendIntentException::class)
    override fun apply(
        isForced: Boolean,
        infoEither: Either<AppError, Y4.a_2>
    ): OptionalValue<RequestType> {
        return with(interactor) {

            // Force app update section: falls back to the backup flow unless an immediate update can be started
            if (isForced) {
                if (infoEither is Either.TemplateResultSuccess<*>) {
                    val info = (infoEither as Either.TemplateResultSuccess<Y4.a_2>).value
                    val isStalled =
                        (info.a == 2 || info.a == 3) && info.a(
                            Y4.c_2.c(AppUpdateType.IMMEDIATE)
                        ) != null
                    if (!isStalled) {
                        analytics.trackUpdateStarted(true)
                        flowSubject.onNext(Unit)
                        logger.log(LOG_TAG)
                        return BackgroundValue(RequestType.FORCE_BACKUP)
                    }
                } else if (infoEither is Either.TemplateResultError<*>) {
                    analytics.trackUpdateStarted(true)
                    flowSubject.onNext(Unit)
                    logger.log(LOG_TAG)
                    return BackgroundValue(RequestType.FORCE_BACKUP)
                }
            }
            if (infoEither is Either.TemplateResultSuccess<*>) {
                val info = (infoEither as Either.TemplateResultSuccess<Y4.a_2>).value
                val isStalledFlow = info.a == 2
                val isImmediateAvailable = info.a(Y4.c_2.c(AppUpdateType.IMMEDIATE)) != null
                val can: OptionalValue<RequestType> = when {
                    // Force flow section
                    isForced && isImmediateAvailable && (isStalledFlow || info.a == 3) -> BackgroundValue(RequestType.FORCE)
                    // Flexible flow section, skipped while the update is known to be less than three days old
                    isStalledFlow && info.a(Y4.c_2.c(AppUpdateType.FLEXIBLE)) != null -> {
                        val stalenessDays = info.c
                        if (stalenessDays == null || stalenessDays >= 3) BackgroundValue(RequestType.FLEXIBLE) else EmptyResult
                    }
                    else -> EmptyResult
                }
                if (can is BackgroundValue<*>) {
                    val requestType = can.value as RequestType
                    analytics.trackUpdateStarted(requestType == RequestType.FORCE)
                    appUpdateManager.b(
                        info,
                        requestType.toInAppUpdateType(),
                        activity
                    )
                    logger.log(LOG_TAG)
                    return can
                }
                return EmptyResult
            } else if (infoEither is Either.TemplateResultError<*>) {
                val error = (infoEither as Either.TemplateResultError<AppError>).value.toThrowable()
                logger.error(
                    LOG_TAG,
                    "Can't fetch info from gPlay: $error",
                    AppUpdateException(error)
                )
                val googlePlayServicesAvailability: Int =
                    g_2.b.d(context, g_2.a)
                // Availability results in this list are not reported as unexpected
                analytics.trackUpdateInfoFailed(
                    googlePlayServicesAvailability,
                    !arrayOf(1, 9, 3, 2).contains(googlePlayServicesAvailability)
                )
            }
            EmptyResult
        }
    }
}
