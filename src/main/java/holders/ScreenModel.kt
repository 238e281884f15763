package holders

import java.util.concurrent.atomic.AtomicReference

/** A screen's state: the action it waits on (null when none). */
class ScreenModel {
    @JvmField val pendingAction = AtomicReference<Any?>(null)
}
