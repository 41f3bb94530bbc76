/*
 * Adapter whose only holder manager is the injected VideoThumbHolderManager, given as a
 * one-element list.
 */
package com.meldetor.classbuzz.view.trimmer

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.view.trimmer.holders.VideoThumbHolderManager
import javax.inject.Inject

class VideoThumbsAdapter @Inject constructor(thumbs: VideoThumbHolderManager) : RxUniversalAdapter(listOf(thumbs))
