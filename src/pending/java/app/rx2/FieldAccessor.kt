package app.rx2

import app.rx.BackgroundValue
import app.rx.Result

internal val FieldAccessor = { result: Result ->
    (result as BackgroundValue).value
}
