/*
 * Declares an empty class with no members or state.
 */
package app.image

internal class EmptyHolder
