package util

/** Marks the listener a [DataFactory] keeps for its data; callers use no member through this type. */
interface DataListener
