package fade

import android.view.View

/** A fade whose frames set the alpha of [view]. */
interface FadeAnimation {
    val view: View
}
