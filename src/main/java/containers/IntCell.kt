package containers

/** A mutable int shared by reference. */
class IntCell(@JvmField var value: Int)
