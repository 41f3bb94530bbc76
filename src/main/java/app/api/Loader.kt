/*
 * Three lookups, each yielding a LoginResponse as an RxJava Single: by id, by id plus key, or by
 * id plus provider.
 */
package app.api

import io.reactivex.Single as Single2
import qualarel.com.zumbacommons.api.model.LoginResponse

interface Loader {
  fun loadWithParams(id: String, provider: LoginProvider): Single2<LoginResponse>
  fun loadByKey(id: String, key: String): Single2<LoginResponse>
  fun loadById(id: String): Single2<LoginResponse>
}
