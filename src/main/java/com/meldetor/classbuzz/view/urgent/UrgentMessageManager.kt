/*
 * Turns the Firebase urgent-notification node into localized messages for the UI.
 * urgentNotification reads the node's message stream, keeps only entries with an id and picks the
 * text for the device's supported language; errorObservable passes on the node's errors except
 * those NetworkUtils classes as internet-connection errors.
 */
package com.meldetor.classbuzz.view.urgent

import android.content.Context
import arrow.core.toOption
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.getSupportedLanguage
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.firebase.urgent.Message
import com.meldetor.classbuzz.firebase.urgent.UrgentNotificationFirebaseNode
import com.meldetor.classbuzz.utils.BuildConfigUtils
import com.meldetor.classbuzz.utils.NetworkUtils
import io.reactivex.Flowable
import javax.inject.Inject

class UrgentMessageManager @Inject constructor(
    private val firebaseUrgentNotification: UrgentNotificationFirebaseNode,
    @ForApplication private val context: Context
) {

    /**
     * Languages outside the six listed fall back to en, so "ja" yields urgentMessages.en; toOption
     * turns a null variant into None. The last filter drops every message while
     * BuildConfigUtils.isDebug() is true.
     */
    fun urgentNotification(): Flowable<Message> {
        return firebaseUrgentNotification.getUrgentMessage()
            .filter { urgent -> urgent.id != null }
            .map { urgentMessages ->
                when (context.resources.getSupportedLanguage()) {
                    "pt" -> urgentMessages.pt
                    "de" -> urgentMessages.de
                    "it" -> urgentMessages.it
                    "fr" -> urgentMessages.fr
                    "es" -> urgentMessages.es
                    "ko" -> urgentMessages.ko
                    else -> urgentMessages.en
                }.toOption()
            }
            .onlyDefined()
            .filter { !BuildConfigUtils.isDebug() }
    }


    fun errorObservable(): Flowable<DefaultError> {
        return firebaseUrgentNotification.getErrorObservable().filter { !NetworkUtils.firebaseInternetConnectionError(it) }
    }

    companion object {
        const val TAG = "Urgent Notification"
    }
}
