package result

/** Wraps a nullable value: null -> [EmptyResult], else [BackgroundValue] (written from its callers). */
fun <T> T?.toResult(): Result<T> = if (this == null) EmptyResult else BackgroundValue(this)
