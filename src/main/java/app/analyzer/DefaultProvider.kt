/*
 * Returns a default value chosen by an integer index when invoked as a no-argument function. Each
 * index maps to one fixed value, factory call or exception, and any index above 28 falls through
 * to InitialState.instance. Both secondary constructors ignore their arguments and fix the index
 * at 0 or 14.
 */
package app.analyzer

import app.auth.AuthDefaults
import app.compose.Exceptions
import app.concurrency.RateLimiter
import app.defaults.DefaultHolder
import app.events.BrazeEvent
import app.financial.SheetLiteDefault
import app.indication.DefaultIndication
import app.init.PaymentSettings
import app.layout.LayoutDefaults
import logging.Logger
import app.network.CronetClient
import app.options.Always
import app.overlay.OverlayDefaults
import app.perf.Mapper
import app.registry.AppRegistry
import app.state.IdleState
import app.state.InitialState
import app.text.TextLayoutState
import app.timing.DurationNanos
import app.tracking.TrackingService
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.OwnershipRefresh
import java.util.Calendar
import java.util.Collections
import kotlin.Unit

class DefaultProvider(private val providerIndex: Int) : Function0<Any?> {

    /**
     * Selects index 0, whose RateLimiter is named after Mapper's simple class name rather than
     * after this instance.
     */
    constructor(resultHandler: Mapper) : this(0)

    /**
     * Selects index 14, so invoking an instance built this way always throws NullPointerException.
     */
    constructor(textLayoutState: TextLayoutState, value: Long) : this(14)

    /**
     * The branch is evaluated again on every call. Index 6 reads the current time anew, and
     * indices 8, 17 and 27 call their constructors each time.
     */
    override operator fun invoke(): Any? {
        return when (providerIndex) {
            0 -> RateLimiter(Mapper::class.java.simpleName)
            1 -> Always.values()
            2 -> DefaultIndication.instance
            3 -> DurationNanos.values()
            4 -> AppRegistry.getInstance().get(TrackingService::class.java)
            // unmodifiableSet returns a read-only view, so later changes to the underlying keys
            // still show through it.
            5 -> Collections.unmodifiableSet(PaymentSettings.getInstance().keys)
            6 -> Calendar.getInstance().timeInMillis
            7 -> null
            8 -> DefaultHolder()
            9 -> null
            10 -> OverlayDefaults.value
            11 -> Logger.create(BrazeEvent::class.java)
            12 -> Logger.create(CronetClient::class.java)
            13 -> LayoutDefaults.instance
            // Indices 14 and 15 throw instead of returning, and index 16 hands off to
            // Exceptions.fail.
            14 -> throw NullPointerException()
            15 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            16 -> Exceptions.fail("Unexpected call to default provider")
            17 -> SheetLiteDefault(0)
            18 -> Balance.Type.a()
            19 -> BalanceRefresh.BalanceRefreshStatus.a()
            20 -> OwnershipRefresh.Status.a()
            21 -> null
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> AuthDefaults()
            28 -> IdleState.instance
            else -> InitialState.instance
        }
    }
}
