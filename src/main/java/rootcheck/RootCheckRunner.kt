package rootcheck

import logging.Logger

/** Holds the logger that the root check's failures and timeouts are reported to. */
object RootCheckRunner {
    @JvmField
    val logger: Logger = Logger.create(RootCheckRunner::class.java)
}
