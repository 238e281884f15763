/*
 * Packs many unrelated one-argument callbacks into one class, with the constructor's kind fixing
 * which branch each instance runs. Each branch first casts its argument to the type it needs, so
 * passing the wrong type or null throws. Some branches only check the type and return Unit. Others
 * change a text field, pick a theme colour for the current day or night mode, build a view holder,
 * fill a descriptor builder, format a map entry, or notify observers.
 */
package app.ui4

import android.content.Context
import android.content.res.Configuration
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import ui.colors.ThemeConfig
import com.google.android.gms.internal.measurement.k0_2
import com.google.firebase.analytics.FirebaseAnalytics
import descriptors.DescriptorBuilder
import feature.FeatureItemHolder
import json.ElementDescriptorProvider
import json.JsonValue
import json.LazyDescriptor
import jsonformat.JsonQuoting
import observers.ObserverEvent
import observers.ObserverRegistry
import app.analyzer.DefaultProvider
import results.ResultHolder
import shipping.ShippingMethod
import javax.net.ssl.HttpsURLConnection

/** Single function class whose behaviour is chosen by [kind]; each value is a separate callback. */
class DispatchFunction(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { p1 as ShippingMethod; Unit }
            // Holds the registry lock for the whole loop, so the observer list is read and walked
            // as one step. Each observer is called in list order with the same argument.
            1 -> { synchronized(ObserverRegistry.lock) {
                        val observers = ObserverRegistry.observers as List<*>; var j: Int = 0
                        while (j < observers.size) { (observers[j] as Function1<Any?, Any?>)(p1); j++ } }; Unit }
            2 -> { p1 as ObserverEvent; Unit }
            // Adds five named elements to the builder in a fixed order: two use DefaultProvider
            // and three use ElementDescriptorProvider.
            3 -> { val it = p1 as DescriptorBuilder
                    DescriptorBuilder.addElement(it, "JsonPrimitive", LazyDescriptor(DefaultProvider(28)))
                    DescriptorBuilder.addElement(it, "JsonNull", LazyDescriptor(DefaultProvider(29)))
                    DescriptorBuilder.addElement(it, "JsonLiteral", LazyDescriptor(ElementDescriptorProvider(0)))
                    DescriptorBuilder.addElement(it, "JsonObject", LazyDescriptor(ElementDescriptorProvider(1)))
                    DescriptorBuilder.addElement(it, "JsonArray", LazyDescriptor(ElementDescriptorProvider(2)))
                    Unit }
            // Returns the quoted key, then a colon, then the value's string form, so an entry with
            // key a gives the quoted a followed by ":" and the value's text.
            4 -> { val e = p1 as Map.Entry<String, JsonValue>
                    StringBuilder()
                        .apply {
                            JsonQuoting.appendQuoted(e.key, this)
                            append(':')
                            append(e.value)
                        }
                        .toString() }
            5 -> Unit
            6 -> { p1 as ResultHolder; Unit }
            7 -> Unit
            8 -> Unit
            9 -> { p1 as ResultHolder; Unit }
            10 -> Unit
            // Sets the keyboard to numbers with a decimal point. Kind 12 pairs with this by
            // limiting typed characters to digits, a dot and a comma.
            11 -> { val et = p1 as EditText; et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL; Unit }
            12 -> { val et = p1 as EditText; et.setKeyListener(DigitsKeyListener.getInstance("0123456789.,")) }
            13 -> {
                val it = p1 as Context
                // Masks uiMode down to its night bits, so night mode is detected whatever other
                // mode flags are set. Night mode returns night-palette shade 7, and day mode
                // returns day-palette shade 2.
                if ((it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                    ThemeConfig.Companion.getInstance(it).nightPalette.shade(7)
                else ThemeConfig.Companion.getInstance(it).dayPalette().shade(2) }
            14 -> {
                val it = p1 as Context
                // Uses the same night-mode test as kind 13, but night mode gives shade 2 of the
                // night palette, and day mode gives the theme's day colour.
                if ((it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                    ThemeConfig.Companion.getInstance(it).nightPalette.shade(2)
                else ThemeConfig.Companion.getInstance(it).dayColor() }
            15 -> ThemeConfig.Companion.getInstance(p1 as Context).secondaryPalette().shade(2)
            16 -> ThemeConfig.Companion.getInstance(p1 as Context).primaryColor()
            17 -> FeatureItemHolder(p1 as View)
            18 -> { p1 as HttpsURLConnection; Unit }
            19 -> Unit
            else -> {
                // Any kind outside 0 to 19, including negative values, ends up here and requires a
                // FirebaseAnalytics argument.
                val analytics = p1 as FirebaseAnalytics
                val measurement = analytics.a
                measurement.e(k0_2(measurement, null, "DEV_FCM_Deleted_Messages", null, false, 2))
                Unit }
        }
    }
}
