/*
 * Pairs each group id it receives with the section id fixed at construction.
 */
package app.maintab

internal class IdToSectionMapper(private val sectionId: Int): (Int) -> GroupAndSection {
    override fun invoke(groupId: Int) = GroupAndSection(groupId = groupId, sectionId = sectionId)
}
