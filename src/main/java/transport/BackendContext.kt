package transport

import com.google.android.datatransport.Priority

/** Where an event is sent: the backend's name, its optional extras and the delivery priority. */
class BackendContext(
    @JvmField val backendName: String,
    @JvmField val extras: ByteArray?,
    @JvmField val priority: Priority
)
