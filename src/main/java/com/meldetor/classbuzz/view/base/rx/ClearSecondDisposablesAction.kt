/*
 * A no-argument callback that disposes every subscription in the activity's second group and
 * leaves the group reusable.
 */
package com.meldetor.classbuzz.view.base.rx

class ClearSecondDisposablesAction(
    activity: RxLifecycleActivityImpl,
) : Function0<Unit> {
    val activity: RxLifecycleActivity = activity

    override fun invoke() {
        activity.secondDisposables.clear()
    }
}
