/*
 * Function that does nothing, used where a cleanup has nothing to delete.
 */
package postupload.work

object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
