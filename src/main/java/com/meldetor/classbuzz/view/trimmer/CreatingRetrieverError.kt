/*
 * A single shared DefaultError subtype, used as one distinct error case.
 */
package com.meldetor.classbuzz.view.trimmer

import com.meldetor.classbuzz.errorhandler.DefaultError

object CreatingRetrieverError : DefaultError()
