package com.meldetor.classbuzz.postcreator.video

import com.meldetor.classbuzz.errorhandler.DefaultError

/** A post video conversion that failed with [throwable] (written from its caller BaseVideoPostCreator). */
data class VideoProcessingError(override val throwable: Exception) : DefaultError()
