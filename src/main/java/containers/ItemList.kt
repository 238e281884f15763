package containers

/** A growable list read through its backing array: the first [size] slots of [content] hold the items. */
class ItemList<T>(@JvmField var content: Array<Any?>, @JvmField var size: Int)
