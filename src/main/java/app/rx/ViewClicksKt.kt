package app.rx

import android.view.View

/**
 * Create an observable of view clicks.
 *
 * Emits unit object for every view click.
 *
 * Dispose to free [View.OnClickListener] references.
 */
inline val View.clicks: ClickObservable
    get() = ClickObservable(this)
