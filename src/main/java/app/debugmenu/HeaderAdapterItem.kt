/*
 * Section header row; its text doubles as its list id.
 */
package app.debugmenu

import list.IdentifiedItem

data class HeaderAdapterItem(
    val text: String
) : IdentifiedItem<String> {
    override fun getId() = text
}
