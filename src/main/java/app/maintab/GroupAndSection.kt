/*
 * Pairs a group id with a section id as one value.
 */
package app.maintab

data class GroupAndSection(
    val groupId: Int,
    val sectionId: Int,
)
