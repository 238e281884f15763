package requests

import app.api.Location2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import positioning.PositionSource
import java.util.Optional
import java.util.concurrent.TimeUnit

/** Where the driver is, for a request that sends it with a change of the order. */
object LocationRequests {
    /** How long a fresh fix is waited for before the last known location is used. */
    const val FIX_TIMEOUT_MILLIS = 5000L

    /**
     * The driver's location: a fresh fix from [positions] when one comes within
     * FIX_TIMEOUT_MILLIS, else [last] (the last known location); empty Optional when neither is
     * known.
     */
    @JvmStatic
    fun current(last: Location2?, positions: PositionSource, scheduler: Scheduler): Maybe<Optional<Location2>> =
        positions.nextFix()
            .map { Optional.of(it) }
            .timeout(FIX_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, scheduler, Maybe.just(Optional.ofNullable(last)))
            .defaultIfEmpty(Optional.ofNullable(last))
            .toMaybe()
}
