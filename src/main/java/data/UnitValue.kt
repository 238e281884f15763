package data

/** A value in some unit, as a reply carries it (null when not sent). */
class UnitValue(@JvmField val value: Any?)
