package app.videoplayer

class PlayActionFilter<T : Any> : pb.q_2<T> {
    override fun c(it: T): Boolean = it is PlayerAction.ToggleMute
}
