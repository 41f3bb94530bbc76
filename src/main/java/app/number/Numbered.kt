/*
 * Gives implementing types a read-only integer number property.
 */
package app.number

interface Numbered {
    val number: Int
}
