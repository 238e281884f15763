package app.recaptcha

import android.app.Activity
import android.widget.TextView
import app.map.view.AddressField

/** Text field over the activity's view with the given id; setTextSafely skips a view that is no TextView. */
class ValidatedTextView(activity: Activity, viewId: Int) : AddressField(activity, viewId) {
    fun setTextSafely(text: CharSequence?) {
        (view as? TextView)?.text = text
    }
}
