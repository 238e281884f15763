package observers

import app.device.CheckRunner
import io.reactivex.rxjava3.functions.Consumer

/** Success hook of a device check (kind 2, the only kind in use): logs the check's result. */
class IndexedObserver(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(result: Any) {
        CheckRunner.logger.debug("Device check {} result: {}", target.javaClass.simpleName, result)
    }
}
