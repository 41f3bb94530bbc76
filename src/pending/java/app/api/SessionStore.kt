package app.api

import io.reactivex.Single as Single2

interface SessionStore {
	fun clear()

	fun save(item: content.ContentItem)

	fun observe(): Single2<session.TokenResult>
}
