/*
 * Function object forwarding each received Long to the presenter's player as a SeekTo action.
 */
package app.videoplayer

class SeekConsumer(
  private val presenter: TrimPresenter
) : (Long) -> Unit {
  override fun invoke(it: Long) {
    presenter.player.dispatch(PlayerAction.SeekTo(it))
  }
}
