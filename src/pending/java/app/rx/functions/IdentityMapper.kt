package app.rx.functions

object IdentityMapper : pb.o_2<Any, Any> {

    override fun apply(it: Any): Any {
        return it
    }

}
