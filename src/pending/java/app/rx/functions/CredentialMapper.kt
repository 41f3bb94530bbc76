package app.rx.functions

object CredentialMapper : pb.o_2<Any, Any> {

    override fun apply(it: Any): Any {
        return it
    }

}
