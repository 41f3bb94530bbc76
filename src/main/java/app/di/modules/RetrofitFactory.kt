/*
 * Builds the general Retrofit instance from an injected OkHttpClient, Gson and scheduler, aimed at
 * apiBaseUrl(). ApiServiceFactory calls the same function, so one system property redirects both.
 */
package app.di.modules

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.reactivex.Scheduler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory(
    private val module: NetworkModule,
    private val gsonProvider: Provider<Gson>,
    private val clientProvider: Provider<OkHttpClient>,
    private val schedulerProvider: Provider<Scheduler>
) : Factory<Retrofit> {

    override fun get(): Retrofit {
        val gson = gsonProvider.get()
        val client = clientProvider.get()
        val networkScheduler = schedulerProvider.get()
        // apiBaseUrl() reads the property on every call, so a change affects only instances built
        // afterwards. Services created from this instance subscribe their Rx types on
        // networkScheduler by default.
        val retrofit = Retrofit.Builder()
            .baseUrl(apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(networkScheduler))
            .build()
        return Preconditions.checkNotNullFromProvides(retrofit)
    }
}

/** The API's base URL: the `classbuzz.api.url` setting (the stubs/ server in tests and the start), else the code's own. */
internal fun apiBaseUrl(): String = System.getProperty("classbuzz.api.url", "https://api.example")
