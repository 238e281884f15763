package app.concurrency

/** Marker for "no value computed yet"; distinct from a computed null. */
object Uninitialized
