package com.meldetor.classbuzz.api.model

import java.io.Serializable

/**
 * Serializable named section that holds template groups, each of which holds templates.
 */
data class TemplateSection(
    val id: Int,
    val name: String,
    val groups: List<TemplateGroup>,
) : Serializable
