/*
 * Tracks an embedded-messaging session through one shared state that holds the current session and
 * its recorded message views. startSession stamps a start time. endSession closes any open display
 * intervals, posts the session's start and end times to the session events endpoint, and then
 * resets the state. Calling endSession before startSession, or calling startSession twice, just
 * logs an error.
 */
package iterable.embedded

import iterable.logging.Logger
import java.util.Date
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class EmbeddedSessionManager(private val api: IterableApi) : IterableEmbedded.SessionController {
  private val state = EmbeddedSessionState()
  override fun startSession() {
    Logger.printInfo()
    // A non-null start means a session is already open, so the existing session is kept.
    if (state.session.start != null) {
      Logger.error("EmbeddedSessionManager", "Embedded session started twice")
    } else {
      state.session = EmbeddedSession(Date())
    }
    Logger.debug("IterableEmbeddedManager", "Calling start session")
  }

  override fun endSession() {
    if (state.session.start != null) {
      // All later work, including the reset, runs only when at least one view was recorded;
      // otherwise the state is left as it is.
      if (state.messageViews.isNotEmpty()) {
        for (displayInterval in state.messageViews.values) {
          // Counts one more display and adds the elapsed seconds, so 1.5 s stored plus a start
          // 2500 ms ago gives 4.0; clearing displayStart stops a second count.
          if (displayInterval.displayStart != null) {
            displayInterval.displayCount++
            val oth1 = displayInterval.displayDuration.toDouble()
            val curr = Date().time.toDouble()
            val oth = displayInterval.displayStart!!.time.toDouble()
            val math = (((curr - oth) / 1000.0) + oth1).toFloat()
            displayInterval.displayDuration = math
            displayInterval.displayStart = null
          }
        }
        val sessionStartTime = state.session.start
        val sessionEndTime = Date()
        val impressions = mutableListOf<Impression>()
        val views = state.messageViews.values.iterator()
        if (views.hasNext()) {
          views.next()
          // the recorded views hold no message id, so no impression can be built from them
          Logger.debug("EmbeddedSessionManager", "Session impressions omitted: recorded views have no message id")
        }

        val id = UUID.randomUUID().toString()
        val iterableApi = IterableApi.instance
        // The event is posted only when the API instance is enabled, but the reset below runs
        // either way.
        if (iterableApi.isEnabled()) {
          if (sessionStartTime != null) {
            val apiClient = iterableApi.apiClient

            val json = JSONObject()
            try {
              apiClient.addCommonFields(json)
              val sessionMetadata = JSONObject()
              sessionMetadata.put("id", id)
              sessionMetadata.put("start", sessionStartTime.time)
              sessionMetadata.put("end", sessionEndTime.time)
              json.put("session", sessionMetadata)

              val impressionArray = JSONArray()
              for (impressionSession in impressions) {
                val impressionItem = JSONObject()
                impressionItem.put("messageId", impressionSession.messageId)
                impressionItem.put("placementId", 0L)
                impressionItem.put("displayCount", impressionSession.displayCount)
                impressionItem.put("displayDuration", impressionSession.duration)
                impressionArray.put(impressionItem)
              }
              json.put("impressions", impressionArray)
              json.putOpt("deviceInfo", apiClient.deviceInfo())
              apiClient.post("embedded-messaging/events/session", json)
            } catch (e: JSONException) {
              e.printStackTrace()
            }
          } else {
            Logger.error("IterableApi", "trackEmbeddedSession: sessionStartTime and sessionEndTime must be set")
          }
        }

        // A default session has a null start, so the next startSession call is accepted.
        state.session = EmbeddedSession()
        state.messageViews = mutableMapOf()
      }
    } else {
      Logger.error("EmbeddedSessionManager", "Embedded session ended without start")
    }
  }
}
