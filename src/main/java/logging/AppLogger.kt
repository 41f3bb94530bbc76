package logging

/** Logger of the login and app update code (written from its callers). */
interface AppLogger {
    fun log(tag: String)
    fun error(tag: String, message: String, throwable: Throwable?)
}
