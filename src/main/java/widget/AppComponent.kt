package widget

import android.app.Activity
import app.map.view.BooleanField

/**
 * The sign-in status page's action component: a tappable text (a button) that shows the value its
 * presenter sets and runs its click action.
 */
open class AppComponent(activity: Activity, id: Int) : BooleanField(activity, id)
