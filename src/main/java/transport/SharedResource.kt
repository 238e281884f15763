package transport

/** A resource shared by reference count: created on first use, closed after the last release. */
interface SharedResource {
    fun createExecutor(): Any
    fun close(exec: Any?)
}
