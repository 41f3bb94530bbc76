/*
 * Error value for a group id absent from its loaded section.
 */
package com.meldetor.classbuzz.view.main.group

import com.meldetor.classbuzz.errorhandler.DefaultError

object WrongGroupId : DefaultError()
