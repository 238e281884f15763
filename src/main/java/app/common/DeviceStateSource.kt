package app.common

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What the device asks of the driver on the main map (the holder ServiceGraph.deviceStateHolder
 * hands out): state.updates tells whether the menu badge must show whatever else says (something
 * on the device needs the driver, false at first), state.requests carries the priority messages
 * to show (a Collection). The object graph's maker feeds them; nothing does yet.
 */
class DeviceStateSource {
    @JvmField
    val state = State()

    class State {
        @JvmField
        val updates: BehaviorSubject<Any> = BehaviorSubject.createDefault(java.lang.Boolean.FALSE)

        @JvmField
        val requests: PublishSubject<Any> = PublishSubject.create()
    }
}
