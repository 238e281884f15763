package files

import java.io.File

/** Told when a file has been written and is ready to read. */
fun interface FileCallback {
    fun onFileReady(file: File)
}
