/*
 * Every instance reports id -1, so any two instances match.
 */
package com.meldetor.classbuzz.universaladapter

open class KotlinBaseAdapterItemNoId : KotlinBaseAdapterItem<Long> {
    override fun itemId(): Long {
        return -1
    }
}
