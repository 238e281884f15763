package tfliteresult

/** What starting the TF Lite runtime gave: the payload its native side is initialized with. */
class InitResult(@JvmField val payload: Any?)
