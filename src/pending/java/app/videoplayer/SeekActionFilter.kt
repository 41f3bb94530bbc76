package app.videoplayer

class SeekActionFilter<T : Any> : pb.q_2<T> {
    override fun c(it: T): Boolean = it is PlayerAction.Unmute
}
