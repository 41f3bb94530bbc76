/*
 * A singleton DefaultError that marks a cancelled video download.
 */
package com.meldetor.classbuzz.postcreator.video

import com.meldetor.classbuzz.errorhandler.DefaultError

object VideoDownloadCancelled : DefaultError()
