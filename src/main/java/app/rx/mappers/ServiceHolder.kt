package app.rx.mappers

import com.google.gson.Gson
import com.meldetor.auth.ipcservice.Service
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import threading.SchedulerProvider

/**
 * Holds one shared Service instance, built on first access of serviceLazy.
 */
object ServiceHolder {
    /**
     * Lazily created Retrofit implementation of the Service interface.
     */
    @JvmField
    val serviceLazy: Lazy<Service> = lazy(ServiceFactory)

    /**
     * A factory function that creates a new instance of the Service interface.
     */
    object ServiceFactory: () -> Service{
        // Each call builds a new Retrofit and Gson; Kotlin's default lazy is synchronized, so
        // serviceLazy builds only one.
        override fun invoke(): Service = Retrofit.Builder().apply {
            // the `classbuzz.assetlinks.url` setting (the stubs/ server in tests), else the code's own
            baseUrl(System.getProperty("classbuzz.assetlinks.url", "https://api.service.example/"))
            // onIoScheduler applies any installed io-scheduler hook, so calls subscribe on the
            // hooked scheduler if one is set.
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxJavaPlugins.onIoScheduler(
                SchedulerProvider.io)))
            // Add the GsonConverterFactory for JSON conversion.
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build().create(Service::class.java)
    }
}
