/*
 * Row with a title and a button action; the title is its id.
 */
package app.debugmenu

import list.IdentifiedItem

data class TestOption(
    val title: String,
    val buttonText: String,
    val onClicked: () -> Unit
) : IdentifiedItem<String> {
    override fun getId() = title
}
