package app.rx2

import app.rx.EmptyResult
import app.rx.Result

internal val TypeCaster = { result: Result ->
    result as EmptyResult
}
