package app.map

import java.util.function.Consumer

/**
 * An action kept until the map is ready. Kind 2 (the only one used): hands owner, the GoogleMapController,
 * to target, the screen's ready callback (a Consumer).
 */
class OnReadyAction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val owner: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (target as Consumer<Any?>).accept(owner)
    }
}
