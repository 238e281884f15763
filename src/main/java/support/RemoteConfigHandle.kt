package support

import remoteconfig.ConfigInfo
import remoteconfig.RemoteConfig

/**
 * The remote config a fetcher works on. The fetch time is the active set's info version, read as epoch
 * millis (as common.RemoteConfigHolder.lastFetchTime does).
 */
class RemoteConfigHandle(@JvmField val remoteConfig: RemoteConfig) : ConfigInfo {
    override fun getFetchTimeMillis(): Long = remoteConfig.getInfo().version
}
