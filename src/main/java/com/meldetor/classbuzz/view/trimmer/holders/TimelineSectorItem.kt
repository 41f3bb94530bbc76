/*
 * Carries one timeline label: its time in milliseconds and the width its row is given.
 */
package com.meldetor.classbuzz.view.trimmer.holders

import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItemNoId

data class TimelineSectorItem(
        val timeMs: Long,
        val itemWidth: Int
) : KotlinBaseAdapterItemNoId()
