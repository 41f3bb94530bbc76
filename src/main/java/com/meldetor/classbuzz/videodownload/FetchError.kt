package com.meldetor.classbuzz.videodownload

import com.tonyodev.fetch2.Error
import com.meldetor.classbuzz.errorhandler.DefaultError

/** Fetch error tagged with its download's tag, carried as the left side of an {@link Either}. **/
data class FetchError(val tag: String, val error: Error): DefaultError()
