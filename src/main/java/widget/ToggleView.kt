package widget

import android.app.Activity
import app.map.view.BooleanField

/**
 * A tappable text of a code page that switches what the page offers (the identity-code page's link
 * to the other way of getting the code): shows its text and runs its click action.
 */
open class ToggleView(activity: Activity, id: Int) : BooleanField(activity, id)
