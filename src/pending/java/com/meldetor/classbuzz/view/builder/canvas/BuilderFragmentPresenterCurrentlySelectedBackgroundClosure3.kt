/*
 * Side-effect consumer that passes each emitted background option, None included, to
 * FirebaseLogger.logBackgroundToFirebase without changing the stream.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option

import com.meldetor.classbuzz.analytics.FirebaseLogger
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Consumer

internal object BuilderFragmentPresenterCurrentlySelectedBackgroundClosure3 : Consumer<Option<BackgroundMedia?>> {
    override fun accept(it: Option<BackgroundMedia?>) {
        FirebaseLogger.logBackgroundToFirebase(it)
    }
}
