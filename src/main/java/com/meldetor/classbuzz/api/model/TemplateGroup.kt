package com.meldetor.classbuzz.api.model

import java.io.Serializable

/**
 * Serializable named group of templates, nested in a TemplateSection.
 */
data class TemplateGroup(
    val id: Int,
    val name: String,
    val templates: List<Template>,
) : Serializable
