/*
 * Generic source that supplies one value of type T through an RxJava Single.
 */
package app.api

import io.reactivex.Single as Single2

interface Provider<T> {

	fun get(): Single2<T>
}
