package errortext

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.meldetor.classbuzz.api.model.ApiError
import okhttp3.ResponseBody

/**
 * Written from its caller (ErrorMessages): reads the message of an API error body (its message, else its title),
 * as ErrorMessageHandler does; a body that cannot be parsed is reported to [logger] and gives null.
 */
class ErrorTextResolver(private val logger: (String, String?, Throwable?) -> Unit) {

    fun resolve(errorBody: ResponseBody?): String? {
        if (errorBody == null) return null
        return try {
            val apiError = Gson().fromJson(errorBody.charStream(), ApiError::class.java)
            apiError?.message ?: apiError?.title
        } catch (e: JsonSyntaxException) {
            logger("ErrorTextResolver", "Cannot parse error", e)
            null
        } catch (e: JsonIOException) {
            logger("ErrorTextResolver", "Cannot parse error", e)
            null
        }
    }
}
