/*
 * Implements several unrelated single-method interfaces in one class: RxJava Predicate and
 * Function, a component factory, an item binder, a DoubleFunction and a feature-manager callback.
 * The kind given to the constructor picks which branch each method runs. Most methods end in an
 * else branch that takes every kind not listed, so any kind produces some behaviour from each
 * interface. The PixKeyList constructor fixes kind at 24. The companion object exposes single-edge
 * inset readers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.ui.event.AccountEvent
import app.ui.event.PhoneInputResult
import android.graphics.Insets
import binding.ItemBinder
import app.model2.LayoutSpec
import com.facebook.appevents.AppEventsManager
import androidx.compose.ui.graphics.colorspace.DoubleFunction as DoubleTransform
import colorspace.TransferCurves
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.components.ComponentFactory as InstanceFactory
import com.google.firebase.components.ComponentContainer as ServiceContainer
import app.signin.RideData
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.internal.FeatureManager.Callback as FeatureCallback
import io.reactivex.rxjava3.functions.Predicate as Condition
import io.reactivex.rxjava3.functions.Function
import inputs.InputItem
import java.util.Optional
import labels.LabelPair
import logging.LogWriter
import org.json.JSONException
import pix.PixKeyHolder
import pixkeys.PixKeyItem
import pixkeys.PixKeyList
import results.Empty
import runnables.ViewTask
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import io.reactivex.rxjava3.core.Observable as Streams
import styles.FieldState
import toggles.ToggleState
import com.facebook.appevents.iap.InAppPurchaseManager
import widgets.InputRowHolder
import widgets.TwoLineHolder

class DiagnosticsDispatcher(val kind: Int) : Condition<Any?>, Function<Any?, Any?>, InstanceFactory<Any>,
    ItemBinder<Any, LayoutSpec>, DoubleTransform, FeatureCallback {

    /**
     * Selects kind 24, the pix key branch of bind.
     */
    constructor(list: PixKeyList) : this(24)

    /**
     * Kind 17 evaluates the extended curve forward. Every other kind evaluates the inverse of the
     * standard curve.
     */
    override fun invoke(x: Double): Double {
        when (this.kind) {
            17 -> return TransferCurves.evaluate(TransferCurves.extendedCurve, x)
            else -> return TransferCurves.evaluateInverse(TransferCurves.standardCurve, x)
        }
    }

    override fun apply(o: Any?): Any? {
        // Kind 19 and every unlisted kind return the same one-item Observable of Empty. Kind 1
        // ignores o. Kind 20 yields an empty Optional when the payload is null.
        when (kind) {
            1 -> return PhoneInputResult(AccountEvent.EMAIL_INPUT_COMPLETED, null)
            19 -> return Streams.just(Empty)
            20 -> return Optional.ofNullable((o as RideData).payload)
            else -> return Streams.just(Empty)
        }
    }

    /**
     * Receives whether a feature is enabled. Each kind starts exactly one manager when the flag is
     * true and does nothing when it is false.
     */
    override fun onCompleted(enabled: Boolean) {
        when (this.kind) {
            23 -> {
                if (enabled) {
                    AppEventsManager.start()
                }
                return
            }
            25 -> {
                if (enabled) {
                    AppEventsCAPIManager.enable()
                }
                return
            }
            26 -> {
                if (enabled) {
                    InAppPurchaseManager.enableAutoLogging()
                }
                return
            }
            else -> {
                // Reached by every kind except 23, 25 and 26.
                if (enabled) {
                    MACARuleMatchingManager.enable()
                }
                return
            }
        }
    }

    override fun bind(item: Any, holder: LayoutSpec) {
        // Kind 16 binds a two-line row, kind 24 a pix key row, and every other kind an input row.
        // The casts throw ClassCastException when item or holder does not match the kind.
        when (this.kind) {
            16 -> {
                val labels = item as LabelPair
                val lineHolder = holder as TwoLineHolder
                val firstLine = lineHolder.firstLine
                val primary = labels.primary
                firstLine.bindText(primary)
                val secondLine = lineHolder.secondLine
                val secondary = labels.secondary
                secondLine.bindText(secondary)
                return
            }
            24 -> {
                val pixKey = item as PixKeyItem
                val keyHolder = holder as PixKeyHolder
                val typeField = keyHolder.typeLabel
                val type = pixKey.type
                val ordinal = type.ordinal
                val label: String
                // Maps the enum ordinal to a label: 0 gives "CPF" and 1 gives "CNPJ". Any further
                // constant throws, so adding a key type requires a branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw IllegalArgumentException(
                            "Unknown pix key type: " + type.name
                        )
                    }
                    label = "CNPJ"
                } else {
                    label = "CPF"
                }
                typeField.bindText(label)
                val selected = pixKey.selected
                val itemView = keyHolder.itemView
                // Written on every bind, true or false, so a holder reused for another item does
                // not keep an earlier selection.
                itemView.isSelected = selected
                if (selected) {
                    // Posted to the view's message queue, so the task runs after this bind returns
                    // rather than during it.
                    itemView.post(ViewTask(keyHolder, 15))
                }
                return
            }
            else -> {
                val inputItem = item as InputItem
                val rowHolder = holder as InputRowHolder
                val labelField = rowHolder.label
                val label = inputItem.label
                labelField.bindText(label)
                val input = rowHolder.input
                val text = inputItem.text
                input.bindText(text)
                // The field state is written on every bind, so an error state does not stay on a
                // row whose item has no error.
                input.setState(if (inputItem.hasError) FieldState.ERROR else FieldState.NORMAL)
                return
            }
        }
    }

    override fun create(container: ServiceContainer): Any {
        // kind is ignored; every instance returns the blocking executor.
        return ExecutorsRegistrar().components[1].factory.create(container)!!
    }

    /**
     * Kind 0 reads a Boolean directly, and every other kind reads ToggleState.isActive. The value
     * is negated, so as a filter this passes only false or inactive items.
     */
    override fun test(o: Any?): Boolean {
        val booleanValue: Boolean
        when (kind) {
            0 -> booleanValue = o as Boolean
            else -> booleanValue = (o as ToggleState).isActive
        }
        return !booleanValue
    }

    companion object {
        /**
         * Each helper returns one edge of the platform Insets unchanged.
         */
        @JvmStatic
        fun leftInset(insets: Insets): Int = insets.left

        @JvmStatic
        fun bottomInset(insets: Insets): Int = insets.bottom
    }
}
