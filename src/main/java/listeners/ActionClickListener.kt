package listeners

import android.view.View
import java.util.function.Consumer

/** A click listener that hands the clicked view to an action. */
class ActionClickListener(private val action: Consumer<Any?>) : View.OnClickListener {
    override fun onClick(v: View) = action.accept(v)
}
