package collect.launcher

import collect.CollectConfiguration
import collect.CollectParams

/** Starts the bank account collection for a configuration and its parameters. */
interface ConfigurationLauncher {
    fun registerConfiguration(configuration: CollectConfiguration, params: CollectParams)
}
