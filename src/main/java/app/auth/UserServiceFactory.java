/*
 * Wraps the injected UserApiService in a new UserApiWrapper on every get() call; the factory keeps
 * only the provider and holds no built instance.
 */
package app.auth;

import com.meldetor.classbuzz.api.service.UserApiService;

public final class UserServiceFactory implements dagger.internal.Factory<UserApiWrapper> {
    public final javax.inject.Provider<UserApiService> userApiProvider;

    public UserServiceFactory(javax.inject.Provider<UserApiService> userApiProvider) {
        this.userApiProvider = userApiProvider;
    }

    @Override
    public final UserApiWrapper get() {
        return new UserApiWrapper(userApiProvider.get());
    }
}
