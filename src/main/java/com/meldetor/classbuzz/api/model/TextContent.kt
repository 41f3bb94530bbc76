/*
 * Wraps the list of text options, which Gson reads from the JSON key "ops".
 */
package com.meldetor.classbuzz.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TextContent(@SerializedName("ops") val options: List<TextOption>) : Serializable
