package app.videoplayer

class IdentityMapperA<T : Any, R> : pb.o_2<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R = it as R
}
