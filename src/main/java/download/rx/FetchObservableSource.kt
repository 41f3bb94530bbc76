package download.rx

import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import either.Either
import errors.AppError
import io.reactivex.FlowableEmitter as h_2
import io.reactivex.FlowableOnSubscribe as i_2

class FetchObservableSource(private val owner: Any) : i_2<Either<AppError, DownloadUpdate>>, ListenerSet.IterationFinishedEvent<Player.Listener> {
    override fun subscribe(emitter: h_2<Either<AppError, DownloadUpdate>>) {
        val fetch = (owner as RxFetch).getFetch()
        val listener = FetchDownloadListener(emitter, owner)
        fetch.addListener(listener)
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
