package app.design.textfield

import android.text.Editable
import android.text.TextWatcher
import watcher.TextChangeWatcher

/**
 * A [TextWatcher] that allows disabling calling the wrapped [TextWatcher].
 */
class SuppressibleTextWatcher(val textWatcher: TextChangeWatcher) : TextWatcher {
    /**
     * Call the wrapped [TextWatcher] or not. Enabled by default.
     */
    var enabled: Boolean = true

    /**
     * Only onTextChanged is forwarded; the before and after callbacks are always ignored.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // While disabled, changes are dropped, not queued, so nothing is replayed on re-enabling.
        if (enabled) textWatcher.onTextChanged(s, start, before, count)
    }
}
