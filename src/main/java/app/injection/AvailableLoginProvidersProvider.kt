/*
 * Turns three feature-flag streams into one stream listing the sign-in options to show. Each time
 * any flag emits, the latest values of all three flags are folded into a new list.
 */
package app.injection

import app.auth.LoginProvidersRepository
import app.features.AppFeature
import app.api.LoginProvider
import io.reactivex.Observable
import io.reactivex.functions.Function3

class AvailableLoginProvidersProvider(val component: ServiceModule) : LoginProvidersRepository {

    override fun get(): Observable<List<LoginProvider>> {
        val google = component.featuresManager.observeFeature(AppFeature.SIGN_IN_WITH_GOOGLE)
        val apple = component.featuresManager.observeFeature(AppFeature.SIGN_IN_WITH_APPLE)
        val facebook = component.featuresManager.observeFeature(AppFeature.SIGN_IN_WITH_FACEBOOK)
        // combineLatest emits nothing until each flag stream has emitted once. After that the
        // order is always Google, Apple, Facebook: with only Apple and Facebook on, the result is
        // [Apple, Facebook], and with all three off it is an empty list.
        return Observable.combineLatest(
            google, apple, facebook,
            Function3<Boolean, Boolean, Boolean, List<LoginProvider>> { googleEnabled, appleEnabled, facebookEnabled ->
                val list = mutableListOf<LoginProvider>()
                if (googleEnabled) list.add(LoginProvider.Google)
                if (appleEnabled) list.add(LoginProvider.Apple)
                if (facebookEnabled) list.add(LoginProvider.Facebook)
                list.toList()
            }
        )
    }
}
