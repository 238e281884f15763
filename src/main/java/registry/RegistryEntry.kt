package registry

/**
 * One entry of a listener registry: it takes values of class source and gives target
 * (ProxyWrapper.findAssignableListeners matches entries by both), with the listener itself.
 */
class RegistryEntry(@JvmField val source: Class<*>, @JvmField val target: Class<*>, @JvmField val listener: Any?)
