package util

import java.io.File

/**
 * Holds the data file once it is ready and the listener for it; [onAvailable] runs each time a
 * file arrives (set listener and file first, so it sees both).
 */
class DataFactory {
    @JvmField var listener: DataListener? = null
    @JvmField var file: File? = null
    @JvmField var onAvailable: Runnable? = null
}
