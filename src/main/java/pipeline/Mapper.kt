package pipeline

/** One mapping step of a pipeline. */
interface Mapper {
    fun apply(value: Any?): Any?
}
