/*
 * Registers one item class with a layout and a holder factory: the adapter asks matches to pick
 * this manager, then createViewHolder inflates the layout and wraps it.
 */
package com.meldetor.classbuzz.universaladapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.lorroria.universaladapter.BaseAdapterItem
import com.lorroria.universaladapter.ViewHolderManager
import com.lorroria.universaladapter.ViewHolderManager.BaseViewHolder

open class BaseViewHolderManager<T : BaseAdapterItem>(
        @LayoutRes private val layoutRes: Int,
        private val viewHolderCreator: (View) -> BaseViewHolder<T>,
        private val clazz: Class<out T>
) : ViewHolderManager {

    override fun matches(baseAdapterItem: BaseAdapterItem) = clazz.isInstance(baseAdapterItem)

    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): BaseViewHolder<*> {
        // Passing false gives the view the parent's layout params but leaves attaching to the
        // caller.
        val view = layoutInflater.inflate(layoutRes, viewGroup, false)
        return viewHolderCreator.invoke(view)
    }
}
