/*
 * Exposes an RxJava Function that pulls the entity list out of each EntitiesAndAction, for
 * operators such as map.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.view.builder.canvas.motionview.EntitiesAndAction
import sticker.entity.Entity as MotionEntity

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterEntitiesFlowableClosure : Function<EntitiesAndAction, List<MotionEntity>> {
    /**
     * The action is discarded, so only the entities pass on.
     */
    override fun apply(it: EntitiesAndAction) = it.entities
}
