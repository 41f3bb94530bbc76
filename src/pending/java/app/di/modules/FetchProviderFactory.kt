package app.di.modules

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

class FetchProviderFactory(
    private val module: NetworkModule,
    private val contextProvider: Provider<Context>
) : Factory<Any> {

    override fun get(): Any {
        val context = contextProvider.get()
        val appContext = context.applicationContext
        val downloader = C8.b_2.h
        val networkType = C8.b_2.b
        val logger = C8.b_2.j
        val fileServerDownloader = C8.b_2.i
        val storageResolver = D8.b_2(appContext, D8.f_2.j(appContext))
        val prioritySort = C8.b_2.f
        if (logger is D8.g_2) {
            logger.a = false
            if (logger.b == "fetch2") {
                logger.b = "LibGlobalFetchLib"
            }
        } else {
            logger.a = false
        }
        val configuration = u8.e_2(
            appContext, "LibGlobalFetchLib", 1, 1000L, downloader, networkType, logger, true, true,
            fileServerDownloader, true, true, storageResolver, prioritySort, 300000L, true, -1, true
        )
        val modules = synchronized(y8.k_2.a) {
            val holders = y8.k_2.b
            val holder = holders["LibGlobalFetchLib"] as y8.k_2.a_2?
            val built = if (holder != null) {
                y8.k_2.b_2(configuration, holder.a, holder.b, holder.c, holder.d, holder.e, holder.f, holder.g)
            } else {
                val handlerWrapper = D8.m_2("LibGlobalFetchLib", null)
                val liveSettings = y8.m_2("LibGlobalFetchLib")
                val migrations = arrayOf<w8.a_2>(
                    w8.d_2(1, 2), w8.g_2(2, 3), w8.f_2(3, 4), w8.c_2(4, 5),
                    w8.b_2(5, 6), w8.e_2(6, 7)
                )
                val databaseStorageResolver = D8.b_2(appContext, D8.f_2.j(appContext))
                val databaseManager = v8.i_2(
                    appContext, "LibGlobalFetchLib", logger, migrations, liveSettings, true,
                    databaseStorageResolver
                )
                val databaseWrapper = v8.j_2(databaseManager)
                val downloadProvider = B8.a_2(databaseWrapper)
                val coordinator = x8.a_2("LibGlobalFetchLib")
                val groupInfoProvider = B8.b_2("LibGlobalFetchLib", downloadProvider)
                val uiHandler = y8.k_2.c
                val listenerCoordinator = y8.l_2("LibGlobalFetchLib", groupInfoProvider, downloadProvider, uiHandler)
                val newModules = y8.k_2.b_2(
                    configuration, handlerWrapper, databaseWrapper, downloadProvider, groupInfoProvider,
                    uiHandler, coordinator, listenerCoordinator
                )
                holders["LibGlobalFetchLib"] = y8.k_2.a_2(
                    handlerWrapper, databaseWrapper, downloadProvider, groupInfoProvider, uiHandler,
                    coordinator, listenerCoordinator, newModules.a
                )
                newModules
            }
            built.d.c()
            built
        }
        val fetchConfiguration = modules.c
        return y8.c_2(
            fetchConfiguration.b, fetchConfiguration, modules.d, modules.f, modules.b,
            fetchConfiguration.h, modules.g, modules.e
        )
    }
}
