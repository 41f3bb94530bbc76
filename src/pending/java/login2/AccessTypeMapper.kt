package login2

import app.api.model.ContentItem

/**
 * Interface responsible for mapping [ContentItem] to [LoginState]
 */
interface AccessTypeMapper {
    fun map(itemList: ContentItem): LoginState
}
