package app.api

import io.reactivex.Single as Single2

interface Provider {

	fun get(): Single2<content.ItemList>
}
