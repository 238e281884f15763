/*
 * Works as a factory function that builds one view-binding object for the rate-trip activity,
 * chosen by replicaId. Each call to invoke builds a new instance and wires it to a view id in the
 * activity.
 */
package app.animation2

import app.map.view.BackgroundRow
import app.map.view.BooleanField
import app.map.view.BoundTextView
import app.map.view.ObservableValue
import app.map.view.TextFieldInput
import app.map.view.TextViewField
import com.lanviren.taxi.android.presentation.rate.RateTripActivity
import kotlin.jvm.functions.Function0

class RateTripViewFactory(val activity: RateTripActivity, val replicaId: Int) :
    Function0<Any> {

    /**
     * Id 0 pairs a background row with the activity's back button, and id 10 builds the
     * RateBarView. Any id not listed, including negative ones, falls through to a TextViewField.
     */
    override fun invoke(): Any = when (replicaId) {
        0 -> ObservableValue(
            BackgroundRow(activity, 2131297301, 0, 0),
            activity.backButton()
        )
        1 -> TextViewField(activity, 2131297299)
        10 -> RateBarView(activity)
        11 -> BoundTextView(activity, 2131297297)
        12 -> TextViewField(activity, 2131297295)
        7 -> TextFieldInput(activity, 2131297292)
        8 -> BooleanField(activity, 2131297293)
        9 -> BooleanField(activity, 2131297300)
        2 -> BackgroundRow(activity, 2131297302)
        3 -> BackgroundRow(activity, 2131297303)
        4 -> BackgroundRow(activity, 2131297304)
        5 -> BackgroundRow(activity, 2131297305)
        6 -> BackgroundRow(activity, 2131297306)
        else -> TextViewField(activity, 2131297294)
    }
}
