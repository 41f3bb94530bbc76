package app.update

internal object IsUpdateInProgressPredicate : (Y4.a_2) -> Boolean {

	override fun invoke(info: Y4.a_2): Boolean {
		return info.a == 3
	}
}
