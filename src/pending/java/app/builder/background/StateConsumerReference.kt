/*
 * Forwards each string result unchanged to the error handler's handle method.
 */
package app.builder.background

class StateConsumerReference(private val receiver: ErrorHandler) :
    Function1<Result<String>, Unit> {
    override fun invoke(p1: Result<String>) {
        receiver.handle(p1)
    }
}
