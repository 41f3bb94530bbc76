/*
 * Builds the Gson used for API JSON by layering a TextContent deserializer over a plain snake_case
 * Gson.
 */
package app.di.modules

import com.google.gson.Gson
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.meldetor.classbuzz.api.model.TextContent
import com.meldetor.classbuzz.api.model.serializers.TextContentDeserializer
import dagger.internal.Factory

class GsonFactory(
    private val module: NetworkModule
) : Factory<Gson> {

    override fun get(): Gson {
        // This inner Gson has no TextContent adapter, so what TextContentDeserializer parses with
        // it never re-enters the deserializer.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        // Snake case maps a field named accessToken to the JSON key access_token. serializeNulls
        // writes null fields as explicit nulls.
        val result = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls()
            .registerTypeAdapter(TextContent::class.java, TextContentDeserializer(gson!!))
            .create()
        return result
    }
}
