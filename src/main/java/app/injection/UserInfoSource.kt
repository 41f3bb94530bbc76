/*
 * Fetches the current user and maps the profile to an ItemList of id, names, benefit slugs and
 * avatar. A user with no benefits gets null in that slot, not an empty list.
 */
package app.injection

import app.api.Provider
import app.rx.requireValue
import app.ixradex.mapRight as mapValue
import app.session.ItemList
import io.reactivex.Single

class UserInfoSource(val component: ServiceModule) : Provider<ItemList> {

    override fun get(): Single<ItemList> = component.userDao.fetchUser()
        .mapValue { userResponse ->
            with(userResponse) {
                ItemList(
                    id,
                    username,
                    firstName,
                    benefits?.map { it.slug },
                    avatarUrl
                )
            }
        }.requireValue()
}
