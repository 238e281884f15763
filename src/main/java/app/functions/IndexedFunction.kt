package app.functions

import app.core.util.TaggedHolder

/**
 * A value made when first asked (for kotlin's lazy), picked by kind: 16 the value that the remote
 * config holder holds. Any other kind throws.
 */
class IndexedFunction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        16 -> (target as TaggedHolder).value
        else -> throw IllegalArgumentException("IndexedFunction kind $kind")
    }
}
