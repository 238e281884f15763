package filters

import java.util.function.Predicate

/**
 * A test on list items, picked by kind: 21 keeps the items that are there (not null). Any
 * other kind throws.
 */
class ItemPredicate(@JvmField val kind: Int) : Predicate<Any?> {
    override fun test(item: Any?): Boolean = when (kind) {
        21 -> item != null
        else -> throw IllegalArgumentException("ItemPredicate kind $kind")
    }
}
