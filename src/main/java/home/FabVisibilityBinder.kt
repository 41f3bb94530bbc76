package home

import app.binding.CoordinatorPagerBinding as MainBinding

/** Written from its caller (MainActivity): shows the builder button once the sections have loaded. */
class FabVisibilityBinder(private val binding: MainBinding) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        binding.addButton.show()
    }
}
