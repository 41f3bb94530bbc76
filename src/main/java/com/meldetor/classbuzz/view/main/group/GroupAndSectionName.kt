/*
 * Pairs a template group with the name of its containing section.
 */
package com.meldetor.classbuzz.view.main.group

import com.meldetor.classbuzz.api.model.TemplateGroup

data class GroupAndSectionName(val group: TemplateGroup, val sectionName: String)
