package Ca

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * A failed request tried once more (Maybe.onErrorResumeNext): after RETRY_DELAY_MILLIS on
 * [scheduler] the request ([source]) is made again; its second failure ends it.
 */
class g_2<T : Any>(@JvmField val scheduler: Scheduler, @JvmField val source: Maybe<T>) : Function<Throwable, MaybeSource<T>> {
    override fun apply(error: Throwable): MaybeSource<T> =
        Maybe.timer(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS, scheduler).flatMap { source }

    companion object {
        const val RETRY_DELAY_MILLIS = 3000L
    }
}
