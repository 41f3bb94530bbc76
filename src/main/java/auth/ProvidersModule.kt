package auth

/**
 * Written from its callers (AppComponent, app.di.modules.TokenInterceptorFactory): the module that groups the auth
 * providers of the app graph (token interceptor, TLS interceptor, token refresher); its factories provide them.
 */
class ProvidersModule
