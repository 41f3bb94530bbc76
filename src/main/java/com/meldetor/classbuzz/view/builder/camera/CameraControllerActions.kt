/*
 * Groups six RxJava Flowable streams into one immutable value, so camera-control events can be
 * passed around and subscribed to together.
 */
package com.meldetor.classbuzz.view.builder.camera

import io.reactivex.Flowable

/**
 * Each stream emits Unit, so it signals only that an event occurred and carries no data.
 */
data class CameraControllerActions(val photoClick : Flowable<Unit>,
                                   val startStopVideo : Flowable<Unit>,
                                   val switchToVideoMode: Flowable<Unit>,
                                   val switchToPhotoMode: Flowable<Unit>,
                                   val switchCamera : Flowable<Unit>,
                                   val flashClick : Flowable<Unit>)
