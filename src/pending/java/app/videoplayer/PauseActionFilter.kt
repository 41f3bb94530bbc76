package app.videoplayer

class PauseActionFilter<T : Any> : pb.q_2<T> {
    override fun c(it: T): Boolean = it is PlayerAction.Mute
}
