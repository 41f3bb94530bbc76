/*
 * A no-argument callback that disposes every subscription in the activity's third group and leaves
 * the group reusable.
 */
package com.meldetor.classbuzz.view.base.rx

class ClearThirdDisposablesAction(
    activity: RxLifecycleActivityImpl,
) : Function0<Unit> {
    val activity: RxLifecycleActivity = activity

    override fun invoke() {
        activity.thirdDisposables.clear()
    }
}
