package collect.launcher

import collect.CollectConfiguration
import collect.CollectParams

/** What the bank account collection screen is started with. */
class LaunchRequest(@JvmField val configuration: CollectConfiguration, @JvmField val params: CollectParams)
