/*
 * Side-effect consumer that hands each emitted list of sticker entities to
 * FirebaseLogger.logStickersToFirebase and returns nothing to the stream.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.analytics.FirebaseLogger
import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Consumer

internal object BuilderFragmentPresenterEntitiesFlowableClosure2 : Consumer<List<MotionEntity>> {
    override fun accept(it: List<MotionEntity>) {
        FirebaseLogger.logStickersToFirebase(it)
    }
}
