/*
 * Builds the Retrofit implementation of InterceptorsApiService on its own OkHttpClient, which
 * get() assembles itself rather than taking one from another provider. Gson and the Scheduler come
 * from injected providers, the TLS interceptor from TlsUpdateInterceptorFactory, and the host from
 * apiBaseUrl(), which RetrofitFactory also uses.
 */
package app.di.modules

import app.network.interceptors.TlsUpdateInterceptor
import app.network.interceptors.TlsUpdateInterceptorFactory
import com.google.gson.Gson
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.reactivex.Scheduler
import app.network2.PassThroughInterceptor as ApiServiceInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiServiceFactory(
    private val module: NetworkModule,
    private val gsonProvider: Provider<Gson>,
    private val schedulerProvider: Provider<Scheduler>,
    private val tlsInterceptorProvider: TlsUpdateInterceptorFactory
) : Factory<InterceptorsApiService> {

    override fun get(): InterceptorsApiService {
        val gson = gsonProvider.get()
        val scheduler = schedulerProvider.get()
        // The cast throws ClassCastException if the factory returns anything other than a
        // TlsUpdateInterceptor.
        val tlsInterceptor = tlsInterceptorProvider.get() as TlsUpdateInterceptor
        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the logging interceptor passes every exchange through without writing
        // anything.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Requests go through the pass-through, logging and TLS interceptors in that order, and
        // responses come back in reverse. Only the connect timeout is set, so reads use OkHttp's
        // default.
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiServiceInterceptor())
            .addInterceptor(loggingInterceptor)
            .addInterceptor(tlsInterceptor)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .build()
        // Every Rx type returned by the service subscribes on the injected scheduler unless the
        // caller overrides it.
        val service = Retrofit.Builder()
            .baseUrl(apiBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .client(client)
            .build()
            .create(InterceptorsApiService::class.java)
        return Preconditions.checkNotNullFromProvides(service)
    }
}
