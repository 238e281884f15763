package checks

import io.reactivex.rxjava3.core.Single

/** One emulator/root probe that CheckRunner runs; run() emits true when the probe matched. */
interface DeviceCheck {
    fun run(): Single<*>
}
