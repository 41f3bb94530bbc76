/*
 * On a click, emits a PostSummary built from the item's fields on its click subject.
 */
package app.history

class HistoryClickHandler(private val item: HistoryPostAdapterItem) : (Unit) -> Unit {

	override fun invoke(unit: Unit) {
		val summary = with(item) { PostSummary(apiPostId, post, created, lastUpdate, isEditable, license, durationMs, thumbnail) }
		item.click.onNext(summary)
	}
}
