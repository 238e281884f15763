/*
 * Holds an Application reference; the kind argument is accepted but not stored.
 */
package app.init

import android.app.Application

class ApplicationHolder(val application: Application, @Suppress("UNUSED_PARAMETER") kind: Int)
