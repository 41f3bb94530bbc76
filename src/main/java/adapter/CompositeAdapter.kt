package adapter

/** The list adapter made of [delegates], one per item kind; written from its only caller, MainActivity's `adapterLazy`. */
class CompositeAdapter(val delegates: List<AdapterDelegate<*, *>>)
