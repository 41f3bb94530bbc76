/*
 * Adapter whose only holder manager is the injected TimelineSectorHolderManager, given as a
 * one-element list.
 */
package com.meldetor.classbuzz.view.trimmer

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.view.trimmer.holders.TimelineSectorHolderManager
import javax.inject.Inject

class TimelineAdapter @Inject constructor(holder: TimelineSectorHolderManager) : RxUniversalAdapter(listOf(holder))
