package login2

import app.session.ItemList as ContentItem

/**
 * Interface responsible for mapping [ContentItem] to [LoginState]
 */
interface AccessTypeMapper {
    /**
     * The returned state is final: anything but Success makes LoginInteractor clear the token
     * store.
     */
    fun map(itemList: ContentItem): LoginState
}
