package app.rx.functions

class NonEmptyCombiner : pb.c_2<Any, Any, Boolean> {

    override fun a(first: Any, second: Any): Boolean {
        return (first as CharSequence).length > 0 && (second as CharSequence).length > 0
    }
}
