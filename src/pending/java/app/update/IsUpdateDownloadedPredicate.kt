package app.update

internal object IsUpdateDownloadedPredicate : (Y4.a_2) -> Boolean {

	override fun invoke(it: Y4.a_2): Boolean {
		return it.b == 11
	}
}
