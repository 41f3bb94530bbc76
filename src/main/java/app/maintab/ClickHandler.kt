/*
 * Sends the item's template with analytics info to its click subject on each click.
 */
package app.maintab

internal class ClickHandler(
    private val item: TemplateItem) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        item.click.onNext(item.templateWithAnalyticsInfo)
    }
}
