package app.update

internal object ToUnitMapper : (Y4.a_2) -> Unit {

	override fun invoke(it: Y4.a_2) = Unit
}
