package com.meldetor.classbuzz.view.base.rx

import androidx.lifecycle.k_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface RxLifecycleActivity {
    val createDisposable: CompositeDisposable
    val startDisposable: CompositeDisposable
    val resumeDisposable: CompositeDisposable

    enum class LifecycleStage {
        ON_CREATE,
        ON_START,
        ON_RESUME
    }

    class ActivityLifecycle(
        val onCreateAction: () -> Unit,
        val onStartAction: () -> Unit,
        val onResumeAction: () -> Unit
    ) : androidx.lifecycle.c_2 {
        override fun b() {
            // empty
        }

        override fun c(owner: k_2) {
            // empty
        }

        override fun d(owner: k_2) {
            onCreateAction()
        }

        override fun e() {
            // empty
        }

        override fun f(owner: k_2) {
            onStartAction()
        }

        override fun g(owner: k_2) {
            onResumeAction()
        }
    }

    class LifecycleBinder {
        companion object {
            @JvmStatic
            fun bind(
                activity: RxLifecycleActivity,
                stage: LifecycleStage,
                disposable: Disposable
            ) {
                when (stage) {
                    LifecycleStage.ON_CREATE -> activity.createDisposable.add(disposable)
                    LifecycleStage.ON_START -> activity.startDisposable.add(disposable)
                    LifecycleStage.ON_RESUME -> activity.resumeDisposable.add(disposable)
                }
            }
        }
    }
}
