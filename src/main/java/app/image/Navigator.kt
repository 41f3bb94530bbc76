package app.image

import android.content.Context

/** The builder canvas' navigator (MainComponent builds it from the app context for BuilderBackgroundFragment.navigator); written from its callers. */
class Navigator(val context: Context)
