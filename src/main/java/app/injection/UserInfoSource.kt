package app.injection

import app.api.Provider
import app.session.ItemList
import io.reactivex.Single

class UserInfoSource(val component: ServiceModule) : Provider<ItemList> {

    override fun get(): Single<ItemList> = component.userDao.userApi.user()
        .map { userResponse ->
            with(userResponse) {
                ItemList(
                    id,
                    username,
                    firstName,
                    benefits?.map { it.slug },
                    avatarUrl
                )
            }
        }
}
