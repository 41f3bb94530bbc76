/*
 * Left value sectionById emits when no loaded section matches the id.
 */
package com.meldetor.classbuzz.dao

import com.meldetor.classbuzz.errorhandler.DefaultError

object WrongSectionId : DefaultError()
