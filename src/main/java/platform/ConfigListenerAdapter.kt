package platform

import app.logging.TaggedHolder
import remoteconfig.RemoteConfig

/** A realtime config listener bound to the remote config whose updates it hears. */
class ConfigListenerAdapter(@JvmField val remoteConfig: RemoteConfig, @JvmField val listener: TaggedHolder)
