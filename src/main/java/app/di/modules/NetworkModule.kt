package app.di.modules

import okhttp3.logging.HttpLoggingInterceptor

class NetworkModule {

    /**
     * HTTP logger that discards all messages.
     */
    class SilentHttpLogger : HttpLoggingInterceptor.Logger {
        /**
         * Because nothing is written, raising a logging interceptor's level still produces no
         * output.
         */
        override fun log(message: String) {}
    }
}
