package events

import java.util.function.Consumer

/**
 * Parameters of a server-host analytics event, picked by kind. Kind 3 (DEV_Server_Host_NoConnection):
 * the server path that could not be reached, as "host".
 */
class HostErrorEvent(val value: String, val kind: Int) : Consumer<MutableMap<String, Any>> {
    override fun accept(params: MutableMap<String, Any>) {
        when (kind) {
            3 -> params["host"] = value
            else -> throw IllegalArgumentException("HostErrorEvent kind $kind")
        }
    }
}
