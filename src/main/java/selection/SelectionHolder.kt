package selection

import android.app.Activity
import android.view.View
import controls.SelectedListener
import io.reactivex.rxjava3.functions.Consumer

/**
 * Listener of a multi-choice spinner inside view (a block of the activity): the spinner hands the
 * picked items to onSelected when its dialog closes. Nothing happens while onSelected is null.
 */
class SelectionHolder(@JvmField val activity: Activity, @JvmField val view: View) : SelectedListener {
    @JvmField var onSelected: Consumer<Any>? = null
}
