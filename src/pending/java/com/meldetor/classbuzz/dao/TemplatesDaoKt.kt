/*
 * Converts a Template to a SimpleTemplate by copying six fields.
 */
package com.meldetor.classbuzz.dao

import com.meldetor.classbuzz.api.model.Template

fun Template.toSimpleTemplate(): SimpleTemplate =
        SimpleTemplate(id, name, background, thumbnail, stickers, text)
