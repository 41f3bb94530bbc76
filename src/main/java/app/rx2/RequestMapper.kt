package app.rx2

import app.view.logLazy
import io.reactivex.functions.Consumer

/** Logs a message under the downloader's tag for each value (written from its caller app.downloader.Downloader). */
class RequestMapper<T>(private val tag: String, private val message: () -> String) : Consumer<T> {
    override fun accept(value: T) {
        logLazy(tag, message)
    }
}
