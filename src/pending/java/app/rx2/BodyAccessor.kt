package app.rx2

import app.rx.Result

/** Reads the body of a result. */
internal val BodyAccessor = { result: Result -> result.body() }
