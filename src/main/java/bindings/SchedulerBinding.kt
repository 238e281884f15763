package bindings

import io.reactivex.rxjava3.core.Scheduler

/** Binds work of the given kind (0: the screens' updates) to a scheduler (the main thread's). */
class SchedulerBinding(@JvmField val scheduler: Scheduler, @JvmField val kind: Int)
