/*
 * Marks authentication failures that carry no more specific cause or message.
 */
package app.auth2

class UnknownAuthException : Throwable()
