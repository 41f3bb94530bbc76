/*
 * Checks the toAppError mapping from throwables to the app's error types. A retrofit
 * HttpException's status code picks one HttpError kind, an IOException becomes a NetworkError and
 * anything else an UnknownError. A throwable that only wraps one of these maps as its cause does.
 * ErrorWrapFunction returns that same error inside an Either failure value.
 */
package app.rx2

import either.Either
import errors.HttpError
import errors.NetworkError
import errors.UnknownError
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class HttpErrorsTest {

    /**
     * The body is empty plain text, so only the status code can steer the mapping.
     */
    private fun httpException(code: Int) =
        HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.parse("text/plain"), "")))

    @Test
    fun statusCodesMapToTheirHttpErrorKinds() {
        assertTrue(httpException(401).toAppError() is HttpError.Unauthorized)
        assertTrue(httpException(404).toAppError() is HttpError.NotFound)
        assertTrue(httpException(503).toAppError() is HttpError.ServerError)
        assertTrue(httpException(418).toAppError() is HttpError.ClientError)
        // The 409 reaches toAppError inside a RuntimeException, and it still comes out as
        // Conflict, so the cause is inspected too.
        assertTrue(RuntimeException(httpException(409)).toAppError() is HttpError.Conflict)
    }

    @Test
    fun ioFailuresAreNetworkErrorsAndTheRestUnknown() {
        val io = IOException("offline")
        assertEquals(NetworkError(io), io.toAppError())
        // The same wrapping rule holds for IO failures: the outer RuntimeException is looked
        // through.
        assertEquals(NetworkError(io), RuntimeException(io).toAppError())
        val other = IllegalStateException()
        assertEquals(UnknownError(other), other.toAppError())
        assertEquals(Either.TemplateResultError(UnknownError(other)), ErrorWrapFunction(other))
    }
}
