/*
 * Tags a formatted date string as a creation or an update time.
 */
package app.history

sealed class DisplayDate {
	data class Updated(val date: String) : DisplayDate()

	data class Created(val date: String) : DisplayDate()
}
