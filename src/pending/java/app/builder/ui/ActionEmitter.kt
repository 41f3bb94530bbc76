/*
 * Emits the holder's item on its subject each time it is invoked.
 */
package app.builder.ui

class ActionEmitter(val holder:PickerItem.ItemSelection) : (kotlin.Unit) -> Unit {
    override fun invoke(unit: kotlin.Unit) {
        holder.subject.onNext(holder.item)

    }

}
