/*
 * Deep link targets: a section by id, or a web URL.
 */
package com.meldetor.classbuzz.deeplinks

sealed class DeepLink {
    companion object {
        const val SECTION = "section/\\d+"
    }

    data class Section(val sectionId: Int) : DeepLink()

    data class WebUrl(val url: String) : DeepLink()
}
