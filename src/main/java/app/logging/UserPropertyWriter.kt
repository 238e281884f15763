/*
 * Records a user key and value with the crash reporter: the value is limited to 1024 by
 * Strings.truncate and then written by a KeyValueTask on the reporter's common worker pool.
 */
package app.logging

import crash.CrashReporter
import tasks.KeyValueTask
import text.Strings
import wrappers.TaggedValue

class UserPropertyWriter(@JvmField val crashReporterHolder: TaggedValue) {
    /** setUserProperty under the name the lifetime tracker's location reset calls it by. */
    fun send(key: String?, value: String?) = setUserProperty(key, value)

    fun setUserProperty(key: String?, value: String?) {
        var value = value
        value = Strings.truncate(1024, value)
        val reporter = (crashReporterHolder.primary as Lazy<*>).value as CrashReporter
        val core = reporter.core
        // Runs on the worker, not the caller's thread, and a null value is sent as the text
        // "null".
        core.workers.common.submit(KeyValueTask(core, key, value ?: "null", 13))
    }
}
