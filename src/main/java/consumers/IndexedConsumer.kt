package consumers

import app.device.CheckRunner
import io.reactivex.rxjava3.functions.Consumer

/** Error hook of a device check (kind 2, the only kind in use): logs the failed check. */
class IndexedConsumer(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        CheckRunner.logger.reportError("Device check " + target.javaClass.simpleName + " failed", error)
    }
}
