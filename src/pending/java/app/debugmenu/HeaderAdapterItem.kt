package app.debugmenu

import list.IdentifiedItem

data class HeaderAdapterItem(
    val text: String
) : IdentifiedItem {
    override fun getId() = text
}
