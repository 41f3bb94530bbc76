/*
 * Pairs a group id with a section id as one value-compared key.
 */
package com.meldetor.classbuzz.view.main.section

data class GroupAndSection(val groupId: Int, val sectionId: Int)
