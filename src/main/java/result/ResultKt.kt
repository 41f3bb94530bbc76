package result

/** Wraps a nullable value: null -> [EmptyResult], else [BackgroundValue] (written from its callers). */
fun <T> T?.toResult(): Result<T> = if (this == null) EmptyResult else BackgroundValue(this)

/** The value held, or null when empty (written from its callers: app.maintab MainTabPresenter/MainTabFragment). */
fun <T> Result<T>.value(): T? = (this as? BackgroundValue<T>)?.value

/** Whether a stored entry is to be replaced: true when an id is held (an edited post), written from PostHistoryWriter. */
fun Result<*>.shouldReplace(): Boolean = this is BackgroundValue
