package app.callbacks

import app.driver.DriverPaymentController
import app.driver.PaymentCallback
import app.messages.PaymentIssue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * Callbacks of the payment screen. TaggedCallback(scheduler, source): the scheduler a background
 * step (source) runs on (ActionOperator kind 4). TaggedCallback(kind, owner, value), picked by kind:
 * 9 takes the answer of the issue dialog and reports the issue (value, a PaymentIssue) for the
 * owner's trip with that answer; a failed report goes to the screen's PaymentCallback kind 3.
 */
class TaggedCallback private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val scheduler: Scheduler?,
    @JvmField val source: Completable?
) : Consumer<Any> {

    constructor(scheduler: Scheduler, source: Completable) : this(-1, null, null, scheduler, source)

    constructor(kind: Int, owner: Any?, value: Any?) : this(kind, owner, value, null, null)

    override fun accept(answer: Any) {
        check(kind == 9) { "TaggedCallback kind $kind" }
        val screen = owner as DriverPaymentController
        val report = screen.paymentInteractor.reportIssue(screen.orderState, value as PaymentIssue, answer)
        screen.disposables.add(report.subscribe(Functions.EMPTY_ACTION, PaymentCallback(screen, 3)))
    }
}
