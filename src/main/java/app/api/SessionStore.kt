/*
 * Contract for session state: save a LoginResponse, clear it, and read a TokenResult as a Single.
 */
package app.api

import io.reactivex.Single as Single2
import auth.ipc.model.TokenResult
import qualarel.com.zumbacommons.api.model.LoginResponse

interface SessionStore {
	fun clear()

	fun save(item: LoginResponse)

	fun observe(): Single2<TokenResult>
}
