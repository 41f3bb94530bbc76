package app.api

import reactive.Single2

interface Provider {

	fun get(): Single2<content.ItemList>
}
