/*
 * Builds, only when invoked, a log line naming the user.
 */
package app.analytics2

import tracking.User

class SetUserLogMessage(private val user: User) : () -> String {
    override operator fun invoke(): String {
        return "Setting user: $user"
    }
}
