package model

/** A reply that carries one value. */
class ValueResponse(@JvmField val value: Any?)
