package watcher

/** Told of each text change of a field; SuppressibleTextWatcher forwards onTextChanged here. */
fun interface TextChangeWatcher {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
}
