/*
 * Follows the same pattern as the other dispatcher: one class implements many single-method
 * interfaces and switches on kind inside each method. It adds Task callbacks. onFailure only logs
 * a settings-fetch error. then reports whether a crash report was enqueued and deletes its file on
 * success. createController builds a ScreenController from untyped arguments. The ModuleTag
 * constructor fixes kind at 29, which no branch names, so that instance always takes the default
 * paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import app.ui.event.AccountEvent
import app.ui.event.PhoneInputResult
import android.content.Context
import android.graphics.Insets
import android.util.Log
import binding.ItemBinder
import app.model2.LayoutSpec
import androidx.compose.ui.graphics.colorspace.DoubleFunction as DoubleTransform
import colorspace.TransferCurves
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.components.ComponentFactory as InstanceFactory
import com.google.firebase.components.ComponentContainer as ServiceContainer
import controllers.ScreenController
import app.signin.RideData
import crashlog.CrashLogger
import details.DetailItem
import entities.ContactEntry
import entities.ResponseEnvelope
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.integrity.RedactedEventsManager
import com.facebook.appevents.integrity.SensitiveParamsManager
import com.google.firebase.concurrent.UiExecutor as MainThreadExecutor
import com.facebook.internal.FeatureManager.Callback as FeatureCallback
import com.facebook.internal.instrument.InstrumentManager
import filters.ItemPredicate
import io.reactivex.rxjava3.functions.Predicate as Condition
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import java.util.stream.Collectors
import com.facebook.appevents.ml.ModelManager
import reports.ReportResult
import sources.DataListener
import sources.DataSource
import text.LabelValue
import text.TextChecks
import widgets.DetailRowHolder
import wiring.ModuleTag

class DiagnosticsHandler(val kind: Int) : Function<Any?, Any?>, Condition<Any?>, ItemBinder<Any, LayoutSpec>,
    InstanceFactory<Any>, DoubleTransform, OnFailureListener, FeatureCallback, Continuation<Any?, Any> {

    /**
     * Kind 29 matches no branch, so every method on this instance runs its default path.
     */
    constructor(tag: ModuleTag) : this(29)

    /**
     * Kind 17 computes a piecewise curve inline, and every other kind defers to the mirrored
     * standard curve.
     */
    override fun invoke(x: Double): Double {
        when (this.kind) {
            17 -> {
                val absolute: Double
                // The curve is applied to the magnitude, and copySign restores the sign of x, so
                // negative inputs mirror positive ones.
                if (x < 0.0) {
                    absolute = -x
                } else {
                    absolute = x
                }
                // For magnitudes of at least 0.04045 a power of 2.4 is used, otherwise a linear
                // scale. For example, x = -0.5 gives pow(0.52607, 2.4) ≈ 0.214, and the result is
                // -0.214. x = 0.02 gives 0.02 × 0.0774 ≈ 0.00155.
                return Math.copySign(
                    if (absolute >= 0.04045) Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4)
                    else absolute * 0.07739938080495357,
                    x
                )
            }
            else -> return TransferCurves.evaluateMirrored(TransferCurves.standardCurve, x)
        }
    }

    override fun apply(o: Any?): Any? {
        // Kinds 0 and 2 ignore o. Kind 16 unwraps the envelope. Kind 21 returns a new list that
        // keeps only the items ItemPredicate(21) accepts. Every other kind turns a ContactEntry
        // into a LabelValue.
        when (kind) {
            0 -> return PhoneInputResult(AccountEvent.NAME_INPUT_COMPLETED, null)
            2 -> return PhoneInputResult(AccountEvent.EMERGENCY_PHONE_INPUT_COMPLETED, null)
            16 -> return (o as ResponseEnvelope).content
            20 -> return Optional.ofNullable((o as RideData).payload)
            21 -> return (o as List<Any?>).stream().filter(ItemPredicate(21)).collect(Collectors.toList())
            else -> {
                val entry = o as ContactEntry
                val label = entry.label
                val value = entry.value
                return LabelValue(label, value)
            }
        }
    }

    /**
     * The untyped arguments are cast and then asserted non-null. A null argument therefore throws
     * NullPointerException, and a wrong type throws ClassCastException, before any controller is
     * built.
     */
    fun createController(context: Any?, source: Any?, listener: Any?): Any {
        val appContext = context as Context?
        val dataSource = source as DataSource?
        val dataListener = listener as DataListener?
        return ScreenController(appContext!!, dataSource!!, dataListener!!)
    }

    /**
     * Each kind enables one manager only when the flag is true. The else branch covers every kind
     * except 23, 25, 26 and 27.
     */
    override fun onCompleted(enabled: Boolean) {
        when (this.kind) {
            23 -> {
                if (enabled) InstrumentManager.start()
                return
            }
            25 -> {
                if (enabled) {
                    SensitiveParamsManager.enable()
                }
                return
            }
            26 -> {
                if (enabled) {
                    ModelManager.enable()
                }
                return
            }
            27 -> {
                if (enabled) {
                    EventDeactivationManager.enable()
                }
                return
            }
            else -> {
                if (enabled) {
                    RedactedEventsManager.enable()
                }
                return
            }
        }
    }

    /**
     * The same for every kind. The badge is always cleared and hidden, and the title and subtitle
     * are hidden whenever TextChecks.hasText reports no text.
     */
    override fun bind(item: Any, holder: LayoutSpec) {
        val detail = item as DetailItem
        val rowHolder = holder as DetailRowHolder
        val badge = rowHolder.badge
        badge.bindText(null)
        badge.setVisible(false)
        val title = detail.title
        val titleField = rowHolder.title
        titleField.bindText(title)
        titleField.setVisible(TextChecks.hasText(title))
        val subtitle = detail.subtitle
        val subtitleField = rowHolder.subtitle
        subtitleField.bindText(subtitle)
        subtitleField.setVisible(TextChecks.hasText(subtitle))
        rowHolder.value.setValue(detail.value)
    }

    override fun create(container: ServiceContainer): Any {
        // Kind 14 builds its executor through the registrar's first component, passing the
        // container.
        when (this.kind) {
            // Kind 14 returns the background executor; every other kind returns the main-thread
            // executor.
            14 -> return ExecutorsRegistrar().components[0].factory.create(container)!!
            else -> return MainThreadExecutor.INSTANCE
        }
    }

    /**
     * The failure is only logged and is not rethrown.
     */
    override fun onFailure(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    /**
     * The same for every kind: the Boolean is negated, and a non-Boolean input fails the cast.
     */
    override fun test(o: Any?): Boolean {
        return !(o as Boolean)
    }

    /**
     * Returns true whenever the task succeeded, even when the file could not be deleted. Deletion
     * only changes which message is logged.
     */
    override fun then(task: Task<Any?>): Any {
        val succeeded: Boolean
        if (task.isSuccessful) {
            val result = task.result as ReportResult
            val message = "Crashlytics report successfully enqueued to DataTransport: " + result.sessionId
            val logger = CrashLogger.DEFAULT
            logger.debug(message)
            val reportFile = result.reportFile
            // The file is deleted only on the success branch, so a report that failed to enqueue
            // keeps its file.
            val deleted = reportFile.delete()
            succeeded = true
            if (deleted) {
                logger.debug("Deleted report file: " + reportFile.path)
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
            }
        } else {
            // The task's exception is attached to the warning, and false is returned instead of
            // throwing.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            succeeded = false
        }
        return succeeded
    }

    companion object {
        /**
         * Returns the right edge of the platform Insets unchanged.
         */
        @JvmStatic
        fun rightInset(insets: Insets): Int = insets.right
    }
}
