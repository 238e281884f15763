package app.util

import android.widget.EditText
import app.design.textfield.SuppressibleTextWatcher
import com.lanviren.taxi.design.customviews.TextField
import watcher.TextChangeWatcher

/**
 * Action run on a [TextField]'s edit text once bound; kind 13 (the only one known) adds [watcher] to it,
 * registered in the field's textWatchers so TextField.setText can mute it.
 */
class ViewCallback(val kind: Int, val field: TextField, val watcher: TextChangeWatcher) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        val wrapped = SuppressibleTextWatcher(watcher)
        field.textWatchers[watcher] = wrapped
        (view as EditText).addTextChangedListener(wrapped)
        return null
    }
}
