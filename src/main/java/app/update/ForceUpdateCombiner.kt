/*
 * For each pairing of the force-update flag with update info, decides which update request to make
 * and starts the Play update flow when one is chosen. A forced request falls back to FORCE_BACKUP
 * when the info failed or does not allow an immediate update; this is signalled through the
 * interactor's flowSubject. Otherwise FORCE or FLEXIBLE is started through the AppUpdateManager.
 * Failed info lookups are logged and reported together with the device's Play services status.
 */
package app.update

import android.content.IntentSender
import app.update.AppUpdateInteractor.Companion.LOG_TAG
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.meldetor.commons.appupdate.core.AppUpdateException
import errors.AppError
import io.reactivex.functions.BiFunction
import result.BackgroundValue
import either.Either
import result.EmptyResult
import result.Result as OptionalValue

internal class ForceUpdateCombiner(
    private val interactor: AppUpdateInteractor
) : BiFunction<Boolean, Either<AppError, AppUpdateInfo>, OptionalValue<RequestType>> {

    /**
     * startUpdateFlowForResult can throw this, and a throw from the combiner ends the
     * combineLatest stream with an error.
     */
    @Throws(IntentSender.SendIntentException::class)
    override fun apply(
        isForced: Boolean,
        infoEither: Either<AppError, AppUpdateInfo>
    ): OptionalValue<RequestType> {
        return with(interactor) {

            // Force app update section: falls back to the backup flow unless an immediate update can be started
            if (isForced) {
                if (infoEither is Either.TemplateResultSuccess<*>) {
                    // The is-check uses a star projection, so this cast is needed to read the
                    // value as AppUpdateInfo.
                    val info = (infoEither as Either.TemplateResultSuccess<AppUpdateInfo>).value
                    val isStalled =
                        (info.updateAvailability() == 2 || info.updateAvailability() == 3) && info.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    // Example: forced, availability 2 and IMMEDIATE not allowed gives FORCE_BACKUP
                    // with no Play flow. Availability 3 with IMMEDIATE allowed falls through to
                    // the FORCE branch below.
                    if (!isStalled) {
                        analytics.trackUpdateStarted(true)
                        flowSubject.onNext(Unit)
                        logger.log(LOG_TAG)
                        return BackgroundValue(RequestType.FORCE_BACKUP)
                    }
                } else if (infoEither is Either.TemplateResultError<*>) {
                    // A forced request without info also falls back, so the error logging below is
                    // skipped for it.
                    analytics.trackUpdateStarted(true)
                    flowSubject.onNext(Unit)
                    logger.log(LOG_TAG)
                    return BackgroundValue(RequestType.FORCE_BACKUP)
                }
            }
            if (infoEither is Either.TemplateResultSuccess<*>) {
                val info = (infoEither as Either.TemplateResultSuccess<AppUpdateInfo>).value
                val isStalledFlow = info.updateAvailability() == 2
                val isImmediateAvailable = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                // The FORCE branch is reached only after the forced checks above found the same
                // availability and IMMEDIATE condition.
                val can: OptionalValue<RequestType> = when {
                    // Force flow section
                    isForced && isImmediateAvailable && (isStalledFlow || info.updateAvailability() == 3) -> BackgroundValue(RequestType.FORCE)
                    // Flexible flow section, skipped while the update is known to be less than three days old
                    isStalledFlow && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                        val stalenessDays = info.clientVersionStalenessDays()
                        // Example: 2 days of staleness gives EmptyResult, while 5 days or no
                        // reported value gives FLEXIBLE.
                        if (stalenessDays == null || stalenessDays >= 3) BackgroundValue(RequestType.FLEXIBLE) else EmptyResult
                    }
                    else -> EmptyResult
                }
                if (can is BackgroundValue<*>) {
                    val requestType = can.value as RequestType
                    analytics.trackUpdateStarted(requestType == RequestType.FORCE)
                    // Launches the Play update UI from the activity for the chosen type, and the
                    // type is then returned for the dismiss and pause pairings.
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        requestType.toInAppUpdateType(),
                        activity,
                        547 // MainActivity's APP_UPDATE_REQUEST
                    )
                    logger.log(LOG_TAG)
                    return can
                }
                return EmptyResult
            } else if (infoEither is Either.TemplateResultError<*>) {
                val error = (infoEither as Either.TemplateResultError<AppError>).error.throwable
                logger.error(
                    LOG_TAG,
                    "Can't fetch info from gPlay: $error",
                    AppUpdateException(error)
                )
                // Play services status is read only on this failure path, to report alongside the
                // failure.
                val googlePlayServicesAvailability: Int =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                // Availability results in this list are not reported as unexpected
                analytics.trackUpdateInfoFailed(
                    googlePlayServicesAvailability,
                    !arrayOf(1, 9, 3, 2).contains(googlePlayServicesAvailability)
                )
            }
            // Reached after an unforced info failure, and no update flow starts.
            EmptyResult
        }
    }
}
