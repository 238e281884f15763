package model

/** A reply that wraps one optional value. */
class Envelope(@JvmField val value: Any?)
