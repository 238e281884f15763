package buffers

/** A growable array of any values. */
typealias ArrayBuffer = java.util.ArrayList<Any?>
