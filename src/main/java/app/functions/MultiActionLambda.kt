/*
 * Packs many unrelated one-argument callbacks into a single function type. caseId picks the
 * branch, arg1 and arg2 are values captured when the lambda was built, and p1 is the argument
 * supplied at invocation. Each branch casts those three values to the types it expects and either
 * performs a side effect and returns Unit or returns a computed object such as an inflated view, a
 * Result, a PassResult, a Job or a starter. Branches share no state with each other; anything
 * shared lives in the captured objects.
 */
package app.functions

import actions.ViewModelAction

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Y_2

import app.design.textfield.SuppressibleTextWatcher
import app.format.HashTable
import app.handlers.DirectionsWaypoint
import app.init.RemoteConfigListener
import app.tasks.ModuleScope

import bank.BankAccountViewModel

import challenge.ChallengeResult

import com.lanviren.taxi.design.customviews.TextField
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout

import config.ConfigUpdate

import country.CountryEntry

import app.fetch.PaymentMethodService

import fields.FieldTextWatcher
import fields.FormField

import handler.HandlerDispatcher

import host.Host

import inject.ConfigProvider

import interaction.Interaction
import interaction.InteractionEmitter

import jobs.ChallengeTask

import launcher.LauncherConfig

import layout.PlacedItem
import layout.UnitTrigger

import model.AppMetadata
import model.CreateParams
import model.PaymentConfirmParams
import model.SetupConfirmParams

import offset.OffsetNode

import okhttp3.WebSocket

import options.HostOptions

import org.json.JSONObject

import parsing.PaymentMethodParser

import pass.CompletePass
import pass.PassResult

import payments.AnalyticsRequestFactory
import payments.PaymentsRepository

import resume.ResumeTask

import runtime.CompositionRunner
import runtime.RunnerState
import runtime.ValueHolder

import serial.JsonCodec

import session.LinkedSession
import session.LocalSession
import session.RemoteSession
import session.SessionResult

import socket.EventBus

import starter.HostStarter
import starter.RegistryStarter

import strategy.DecodingStrategy

import textinput.ConsumerGate
import textinput.TextChangeListener

import viewmodel.FieldState
import viewmodel.RefreshTask
import viewmodel.StateUpdateTask
import viewmodel.ViewModelHolder

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

import kotlin.text.StringsKt

import kotlinx.coroutines.launch

/**
 * A caseId without its own branch falls through to the last one, which expects a ConfigProvider,
 * HostOptions and a Host.
 */
class MultiActionLambda(
    @JvmField val caseId: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : (Any?) -> Any? {


    override fun invoke(p1: Any?): Any? {

        return when (caseId){
            0 -> {
                val p0 = arg1 as InteractionEmitter
                val p1_ = arg2 as Interaction
                // Whatever tryEmit returns is ignored, and the branch returns Unit either way.
                p0.tryEmit(p1_)
                Unit
            }
            1 -> {
                val p0 = arg1 as OffsetNode
                val buffer = arg2 as PlacedItem
                val state = p1 as UnitTrigger
                // rtlAware chooses placeRelative instead of place; in both calls offsetX and
                // offsetY are first converted with toPx on the same scope that places the item.
                if(p0.rtlAware) {
                    state.placeRelative(buffer, state.toPx(p0.offsetX), state.toPx(p0.offsetY))
                } else {
                    state.place(buffer, state.toPx(p0.offsetX), state.toPx(p0.offsetY))

                }
                Unit
            }
            2 -> {
                val p0 = arg1 as RemoteConfigListener
                val p1_ = arg2 as ConfigUpdate
                // Only the value wrapped in the ConfigUpdate is passed on, not the update object
                // itself.
                p0.coreListener.onConfigUpdate(p1_.value)
                Unit
            }
            3 -> {
                val p0 = arg1 as LayoutInflater
                val p1_ = arg2 as ViewGroup
                val id = p1 as Int
                // attachToRoot is false, so the parent supplies layout parameters but the inflated
                // view is returned unattached for the caller to add.
                p0.inflate(
                   id, p1_, false
               )
            }
            4 -> {
                val p0 = arg1 as ConsumerGate
                @Suppress("UNCHECKED_CAST")
                val p1_ = arg2 as Consumer<String?>?
                val string = p1 as String?
                if (p0.enabled) {
                    // Strings that arrive while the gate's enabled flag is false are dropped
                    // rather than queued, and a null consumer drops them as well.
                    p1_?.accept(string)
                }
                Unit
            }
            5 -> {
                val p0 = arg1 as EventBus
                val p1_ = arg2 as AtomicBoolean
                val socket = p1 as WebSocket?
                if (socket != null) {
                    // A non-null socket is removed from the bus's open set; a null argument
                    // instead raises the captured AtomicBoolean, which anything holding the same
                    // flag can observe.
                    p0.openSockets.remove(socket)
                } else {
                    p1_.set(true)
                }
                Unit
            }
            6 -> {
                val p0 = arg1 as HandlerDispatcher
                val p1_ = arg2 as ResumeTask
                // removeCallbacks unschedules any pending posts of this ResumeTask on the handler
                // and does nothing if none are pending.
                p0.handler.removeCallbacks(p1_)
                Unit
            }
            7 -> {
                val p0 = arg1 as ValueHolder
                val p1_ = arg2 as HashTable?
                val any = p1
                // The holder is updated before the value is recorded, and a null table simply
                // skips the recording.
                p0.update(any)
                p1_?.add(any)
                Unit
            }
            8 -> {
                val p0 = arg1 as CompositionRunner
                val p1_ = arg2 as Throwable?
                var p2 = p1 as Throwable?
                val sandwich = p0
                // The close cause and the ShutDown state are both written under the runner's lock,
                // so code holding that lock sees both writes together.
                synchronized(sandwich.lock) {
                    if (p1_ != null && p2 != null) {
                        // A cancellation arriving as the second error is not attached; any other
                        // second error is added as suppressed to the captured one. When the
                        // captured throwable is null, closeCause becomes null even if the invoked
                        // one is not.
                        if (p2 is CancellationException) {
                            p2 = null
                        }
                        p2?.let { p1_.addSuppressed(it) }
                    }
                    sandwich.closeCause = p1_
                    sandwich.stateFlow.value = RunnerState.ShutDown
                }
                Unit
            }
            9 -> {
                val p0 = arg1 as String
                val p1_ = arg2 as ViewModelHolder
                val sandwich = p0

                // The session mode and dispatcher are read once, before the field checks.
                val currentState = p1_.mode
                val currentJob = p1_.dispatcher
                val result = p1 as FieldState
                when {
                    // The primaryField check runs first, so when both checks would pass the
                    // primary path wins. Local and Remote sessions launch the same StateUpdateTask
                    // on the stored dispatcher and differ only in its last argument, while a
                    // LinkedSession launches a RefreshTask without that dispatcher.
                    StringsKt.z(sandwich, result.primaryField) -> {
                        when (currentState) {
                            is LocalSession -> Y_2.h(p1_).launch(currentJob, block = StateUpdateTask(p1_, false, null, 0))
                            is RemoteSession -> Y_2.h(p1_).launch(currentJob, block = StateUpdateTask(p1_, false, null, 1))
                            is LinkedSession -> Y_2.h(p1_).launch(block = RefreshTask(sandwich, p1_, null))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Same dispatch as above with the boolean flag set to true; in a LinkedSession
                    // the work goes to a ViewModelAction instead of a RefreshTask.
                    StringsKt.z(sandwich, result.secondaryField) -> {
                        when (currentState) {
                            is LocalSession -> Y_2.h(p1_).launch(currentJob, block = StateUpdateTask(p1_, true, null, 0))
                            is RemoteSession -> Y_2.h(p1_).launch(currentJob, block = StateUpdateTask(p1_, true, null, 1))
                            is LinkedSession -> Y_2.h(p1_).launch(block = ViewModelAction(p1_, null, 9))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    else -> {
                        // Strings that pass neither check are handed to a DirectionsWaypoint task
                        // on the same scope.
                        Y_2.h(p1_).launch(block = DirectionsWaypoint(p1_, sandwich, null, 22))
                    }
                }
                Unit
            }
            10 -> {
                val p0 = arg1 as PaymentMethodService
                val p1_ = arg2 as DecodingStrategy
                val string = p1 as String
                // runCatching wraps the decode, so a malformed string comes back as a failed
                // Result instead of throwing. The cast of format to JsonCodec sits inside it too,
                // so a format of another type also yields a failure.
                kotlin.runCatching { (p0.format as JsonCodec).decode(p1_, string) }
            }

            11 -> {
                val p0 = arg1 as Context
                val p1_ = arg2 as CountryTextInputLayout
                val p2 = p1 as ViewGroup
                val sandwich = p0
                // Unlike case 3, the inflater comes from the captured Context, and the cast
                // requires the inflated root to be a TextView.
                LayoutInflater.from(sandwich).inflate(p1_.X0, p2, false) as TextView
            }
            12 -> {
                val p0 = arg1 as CountryTextInputLayout
                val p1_ = arg2 as String?
                val p2 = p1 as CountryEntry?
                val sandwich = p0
                // A null entry clears the selected code and shows the captured message as an
                // error; a non-null entry stores its code and clears any error.
                sandwich.selectedCountryCode = p2?.code
                if (p2 != null) {
                    sandwich.error = null
                    sandwich.isErrorEnabled = false
                } else {
                    sandwich.error = p1_
                    sandwich.isErrorEnabled = true
                }
                Unit
            }
            13 -> {
                val p0 = arg1 as TextField
                val p1_ = arg2 as TextChangeListener
                val p2 = p1 as EditText
                val sandwich = p0
                // The same wrapper is stored in textWatchers, keyed by the original listener, and
                // attached to the EditText, so toggling listenerEnabled on the map's values
                // affects the attached watchers.
                val suppressibleTextWatcher = SuppressibleTextWatcher(p1_)
                sandwich.textWatchers[p1_] = suppressibleTextWatcher
                p2.addTextChangedListener(suppressibleTextWatcher)
                Unit
            }
            14 -> {
                val p0 = arg1 as TextField
                val p1_ = arg2 as String?
                val p2 = p1 as EditText
                val sandwich = p0
                // Every watcher is muted before the text changes and re-enabled after, so
                // listeners do not see this programmatic change; a non-null value replaces the
                // contents of the existing Editable, while null goes through setText.
                sandwich.textWatchers.values.forEach { watcher -> watcher.listenerEnabled = false }
                if (p1_ != null) {
                    p2.text.replace(0, p2.text.length, p1_)
                } else {
                    p2.setText(p1_)
                }
                sandwich.textWatchers.values.forEach { watcher -> watcher.listenerEnabled = true }
                Unit
            }
            15 -> {
                val p0 = arg1 as PaymentsRepository
                val p1_ = arg2 as CreateParams
                val sandwich = p0
                // The event uses the params' code as its source and productTokens as extra
                // parameters, and the built request is fired through the repository's
                // fireAnalytics.
                val source = p1_.code
                val additionalParameters = p1_.productTokens()

                (AnalyticsRequestFactory.createRequest(
                    sandwich.analyticsFactory,
                    PaymentAnalyticsEvent.PaymentMethodCreate,
                    additionalParameters,
                    source,
                    null,
                    null,
                    56
                ).let(p0::fireAnalytics))
                Unit
            }
            16 -> {
                val p0 = arg1 as PaymentConfirmParams
                val p1_ = arg2 as PaymentsRepository
                val result = p1 as Result<*>
                val sandwich = p0
                // The source comes from createParams first, then from sourceInfo's type. Known
                // type names pass through unchanged and any other type is reported as unknown,
                // e.g. "card" stays "card" while "xyz" becomes "unknown"; with neither present the
                // source stays null.
                var source = sandwich.createParams?.code

                source = source ?: sandwich.sourceInfo?.let { sourceInfo ->
                    when (sourceInfo.type) {
                        "ideal" -> "ideal"
                        "sofort" -> "sofort"
                        "bancontact" -> "bancontact"
                        "eps" -> "eps"
                        "giropay" -> "giropay"
                        "p24" -> "p24"
                        "card" -> "card"
                        "three_d_secure" -> "three_d_secure"
                        "multibanco" -> "multibanco"
                        "sepa_debit" -> "sepa_debit"
                        "alipay" -> "alipay"
                        "wechat" -> "wechat"
                        "unknown" -> "unknown"
                        else -> "unknown"
                    }
                }

                val source_ = source
                // The repository turns the Result into a string that is sent with the source in
                // the PaymentIntentConfirm event.
                val stringifySuccessOrFailure = p1_.describeResult(result)

                val bundle = AnalyticsRequestFactory.createRequest(
                    p1_.analyticsFactory,
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    null,
                    source_,
                    null,
                    stringifySuccessOrFailure,
                    26
                )
                p1_.fireAnalytics(bundle)
                Unit
            }
            17 -> {
                val p0 = arg1 as PaymentsRepository
                val p1_ = arg2 as SetupConfirmParams
                val result = p1 as Result<*>
                val sandwich = p0
                // Works like the payment confirm case but for setup intents, taking the source
                // only from createParams with no sourceInfo fallback.
                val bundle = AnalyticsRequestFactory.createRequest(
                    sandwich.analyticsFactory,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    p1_.createParams?.code,
                    null,
                    sandwich.describeResult(result),
                    26
                )
                sandwich.fireAnalytics(bundle)
                Unit
            }
            18 -> {
                val p0 = arg1 as TextChangeListener
                val p1_ = arg2 as FormField
                val p2 = p1 as EditText
                val sandwich = p0
                // Mirrors case 13 for FormField, wrapping the listener in a FieldTextWatcher that
                // is stored under the listener and attached to the EditText.
                val suppressibleTextWatcher = FieldTextWatcher(sandwich)
                p1_.textWatchers[p0] = suppressibleTextWatcher
                p2.addTextChangedListener(suppressibleTextWatcher)
                Unit
            }
            19 -> {
                val p0 = arg1 as FormField
                val p1_ = arg2 as String?
                val p2 = p1 as EditText
                val sandwich = p0
                // The same muting around a programmatic text change as in case 14.
                sandwich.textWatchers.values.forEach { watcher -> watcher.listenerEnabled = false }

                if (p1_ != null) {
                    p2.text.replace(0, p2.text.length, p1_)
                } else {
                    p2.setText(p1_)
                }
                sandwich.textWatchers.values.forEach { watcher -> watcher.listenerEnabled = true }
                Unit
            }
            20 -> {
                val p0 = arg1 as BankAccountViewModel
                val r = arg2 as SessionResult
                val metaDataIJustMadeUp = p1 as AppMetadata?
                val json = r.json

                // Any parse exception, including malformed JSON, is logged and turned into null,
                // so the branch still returns a PassResult, just with no CompletePass.
                val paymentMethod = try {
                    PaymentMethodParser.parse(JSONObject(json))
                } catch (e: Exception) {
                    p0.logger.error("Failed to parse PaymentMethod", e)
                    null
                }
                val response = paymentMethod?.let {
                    CompletePass(it, r.label, r.detail, r.extra)
                }
                PassResult(metaDataIJustMadeUp, null, response)
            }
            21 -> {
                val p0 = arg1 as Stripe3ds2TransactionActivity
                val p1_ = arg2 as ModuleScope
                val p2 = p1 as ChallengeResult
                val sandwich = p0
                // Returns the Job from launch rather than Unit, unlike the other side-effect
                // branches.
                Y_2.f(sandwich).launch(block = ChallengeTask(sandwich, p2, p1_, null, 9, false))
            }
            else -> {
                val p0 = arg1 as ConfigProvider
                val p1_ = arg2 as HostOptions
                val state = p1 as Host
                // The provider's value must be a LauncherConfig. A non-null registryLauncher takes
                // priority; otherwise a HostStarter is built from the invoked Host and the
                // captured options.
                val sandwich = p0.get() as LauncherConfig
                val pageLayout = sandwich.registryLauncher
                if (pageLayout != null) RegistryStarter(pageLayout) else HostStarter(state, p1_)
            }
        }
    }

}
