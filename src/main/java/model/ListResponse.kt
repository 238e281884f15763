package model

/** A reply that carries a list of items (null when the server sent none). */
class ListResponse(@JvmField val items: List<*>?)
