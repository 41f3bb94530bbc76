/*
 * Selects the entities property from an EntitiesAndAction value.
 */
package app.sticker.entity

val ItemFieldSelector = { it: EntitiesAndAction ->
    it.entities
}
