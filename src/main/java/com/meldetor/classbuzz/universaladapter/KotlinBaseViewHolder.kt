/*
 * Binding runs in two steps: the subscription from bindDisposable is stored, then bindStatic fills
 * fixed content; subclasses override these, since bind is final.
 */
package com.meldetor.classbuzz.universaladapter

import android.content.Context
import android.content.res.Resources
import android.view.View

import com.lorroria.universaladapter.BaseAdapterItem
import com.lorroria.universaladapter.ViewHolderManager

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

abstract class KotlinBaseViewHolder<T : BaseAdapterItem> constructor(view: View) : ViewHolderManager.BaseViewHolder<T>(view) {
    val context: Context = view.context
    val resources: Resources = context.resources
    private val disposable = SerialDisposable()

    open fun bindDisposable(item: T): Disposable {
        return Disposables.empty()
    }

    open fun bindStatic(item: T) {
    }

    final override fun bind(item: T) {
        // Replacing the stored disposable disposes the previous item's, so a reused holder keeps
        // no stale subscription.
        disposable.set(bindDisposable(item))
        bindStatic(item)
    }

    override fun onViewRecycled() {
        // Drops the current subscription once the view leaves the screen.
        disposable.set(Disposables.empty())
    }
}
