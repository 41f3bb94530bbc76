package result

/** A value that may be absent: [BackgroundValue] holds it, [EmptyResult] stands for none. */
sealed class Result<out T>

object EmptyResult : Result<Nothing>()

data class BackgroundValue<out T>(val value: T) : Result<T>()
