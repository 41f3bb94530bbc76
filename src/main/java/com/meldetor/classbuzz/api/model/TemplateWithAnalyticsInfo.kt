/*
 * Bundles a template with its group name, section name and license into one Serializable value.
 */
package com.meldetor.classbuzz.api.model

import app.post.media.License
import java.io.Serializable

data class TemplateWithAnalyticsInfo(
    val template: Template,
    val groupName: String,
    val sectionName: String,
    val license: License
) : Serializable
