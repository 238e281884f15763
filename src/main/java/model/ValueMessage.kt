package model

/** A message that carries one value. */
class ValueMessage(@JvmField val value: Any?)
