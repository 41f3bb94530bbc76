/*
 * Parses TextContent with the injected Gson, then trims its leading and trailing empty lines and
 * merges alignment into each option.
 */
package com.meldetor.classbuzz.api.model.serializers

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.meldetor.classbuzz.api.model.TextContent
import java.lang.reflect.Type

class TextContentDeserializer(private val gson: Gson) : JsonDeserializer<TextContent> {
    /**
     * The cast types the token; a JSON null makes fromJson return null, so !! throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): TextContent =
        gson.fromJson(json, TypeToken.get(typeOfT) as TypeToken<TextContent>)!!.trimEmptyLines()
}
