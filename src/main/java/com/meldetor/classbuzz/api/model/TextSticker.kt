/*
 * Pairs an integer id with its rich text content.
 */
package com.meldetor.classbuzz.api.model

data class TextSticker(val id: Int, val content: TextContent)
