/*
 * Reads the preference recording whether the post history message has been seen, at the moment it
 * is called, so the read can run later on any scheduler.
 */
package app.posthistory

import com.meldetor.classbuzz.preferences.UserPreferences
import java.util.concurrent.Callable

class ShareFlagCallable(private val userPreferences: UserPreferences) : Callable<Boolean> {
    override fun call(): Boolean {
        return userPreferences.postHistoryMessageBeenSeen
    }
}
