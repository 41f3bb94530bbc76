package app.builder.background

class ListFunctionAdapter(private val function: ListActionReducer) : pb.c_2<Any?, Any?, Any?> {
    override fun a(t1: Any?, t2: Any?): Any? {
        @Suppress("UNCHECKED_CAST") return function(t1 as List<Any>, t2)
    }
}
