/*
 * Holds a work spec's id and generation with its system id.
 */
package app.core.util

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int,
    @JvmField val systemId: Int,
)
