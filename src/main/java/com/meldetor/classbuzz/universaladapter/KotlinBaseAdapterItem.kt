/*
 * Derives item identity from itemId: the adapter id is its hash, matches compares ids across any
 * generic type, and same relies on equals.
 */
package com.meldetor.classbuzz.universaladapter

import com.lorroria.universaladapter.BaseAdapterItem

interface KotlinBaseAdapterItem<T> : BaseAdapterItem {
    fun itemId(): T

    override fun adapterId(): Long {
        return itemId().hashCode().toLong()
    }

    override fun matches(item: BaseAdapterItem): Boolean {
        if (item is KotlinBaseAdapterItem<*>) {
            val ourItemId = item.itemId()
            return itemId() == ourItemId
        }
        return false
    }

    override fun same(item: BaseAdapterItem): Boolean {
        return this == item
    }
}
