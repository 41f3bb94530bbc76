package app.auth;

import com.meldetor.classbuzz.api.service.UserApiService;

public final class UserServiceFactory implements jb.c_2 {
    public final Nb.a_2<UserApiService> userApiProvider;

    public UserServiceFactory(jb.g_2 userApiProvider) {
        this.userApiProvider = userApiProvider;
    }

    @Override
    public final Object get() {
        return new UserApiWrapper(userApiProvider.get());
    }
}
