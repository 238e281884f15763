package model

/** A keyed entry of a reply (the second half of a key-entry pair). */
class Entry(@JvmField val key: Any?, @JvmField val value: Any?)
