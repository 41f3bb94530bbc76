package app.rx2

import result.Result

/** Reads the body of a result. */
internal val BodyAccessor = { result: Result -> result.body() }
