package app.auth

import app.api.LoginProvider
import io.reactivex.Observable

/** The third-party sign-in providers the login screen offers (written from its callers: AvailableLoginProvidersProvider, SignInPresenter). */
interface LoginProvidersRepository {
    fun get(): Observable<List<LoginProvider>>
}
