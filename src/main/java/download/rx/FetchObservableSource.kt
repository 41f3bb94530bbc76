/*
 * Each subscription attaches a new FetchDownloadListener to the owner's Fetch, casting owner to
 * RxFetch. The listener is removed when that subscription is cancelled. invoke casts the same
 * owner to Player and passes the flags to the listener as Player.Events.
 */
package download.rx

import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class FetchObservableSource(private val owner: Any) : FlowableOnSubscribe<Either<AppError, DownloadUpdate>>, ListenerSet.IterationFinishedEvent<Player.Listener> {
    override fun subscribe(emitter: FlowableEmitter<Either<AppError, DownloadUpdate>>) {
        val fetch = (owner as RxFetch).getFetch()
        val listener = FetchDownloadListener(emitter, owner)
        fetch.addListener(listener)
        // Behind RxFetch's share(), this runs once the last subscriber disposes.
        emitter.setCancellable { fetch.removeListener(listener) }
    }

    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        listener.onEvents(
            owner as Player, Player.Events(
                flags
            )
        )
    }
}
