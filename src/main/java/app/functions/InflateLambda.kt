package app.functions

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates the layout whose id it is called with, with the parent's layout params but not added
 * to the parent (attachToRoot false): MultiActionLambda's case 3, which a list adapter's
 * createViewHolder hands to its row factory. kind is 3, the only one callers pass. It stands
 * apart so that the adapter (app/logging/AppContext.kt) need not wait on MultiActionLambda, which
 * can't compile (other cases copy library internals).
 */
class InflateLambda(
    @JvmField val kind: Int,
    @JvmField val inflater: LayoutInflater,
    @JvmField val parent: ViewGroup,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = inflater.inflate(p1 as Int, parent, false)
}
