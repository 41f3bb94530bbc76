package app.rx2

import app.rx.Result

internal val SecondValueAccessor = { result: Result ->
    result.secondValue()
}
