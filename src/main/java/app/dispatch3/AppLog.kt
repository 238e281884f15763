/*
 * Holds one shared logger, created once for the AppLog class.
 */
package app.dispatch3

import logging.Logger

object AppLog {
    @JvmField
    val log: Logger = Logger.create(AppLog::class.java)
}
