package adapter

/** One item kind of a [CompositeAdapter]: how its items are made and bound; written from its only caller, MainActivity. */
class AdapterDelegate<F, B>(val itemFactory: F, val itemBinder: B)
