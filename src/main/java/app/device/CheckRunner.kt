package app.device

import Kh.u_2
import Kh.v_2

import checks.DeviceCheck
import consumers.IndexedConsumer
import logging.Logger
import observers.IndexedObserver

class CheckRunner {

    companion object {
        @JvmField
        val logger: Logger = Logger.create(CheckRunner::class.java)
        @JvmField
        val newThreadScheduler: u_2 = ji.e_2.d

        @JvmStatic
        fun runCheck(check: DeviceCheck, scheduler: u_2?): v_2 {
            val single: v_2 = check.run()
            // Wraps the check's single with per-check consumer and observer hooks, both indexed 2,
            // before any scheduler is applied.
            val observed: v_2 = T4.a_2.x(Yh.g_2(single, IndexedConsumer(check, 2), 0))
            var result: v_2 = T4.a_2.x(Yh.g_2(observed, IndexedObserver(check, 2), 2))
            if (scheduler != null) {
                result = result.n(scheduler)
            }
            return result
        }
    }
}
