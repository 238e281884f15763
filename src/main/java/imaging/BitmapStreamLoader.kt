package imaging

import com.stripe.android.stripe3ds2.observability.ErrorReporter
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext

/**
 * Opens the image at [url] for reading (blocking; callers run it on [workContext]). A null url or a response
 * other than 200 gives null; the latter is reported first.
 */
class BitmapStreamLoader(private val url: String?, private val errorReporter: ErrorReporter, @JvmField val workContext: CoroutineContext) {
    fun openStream(): InputStream? {
        val connection = URL(url ?: return null).openConnection() as HttpURLConnection
        val code = connection.responseCode
        if (code == HttpURLConnection.HTTP_OK) return connection.inputStream
        connection.disconnect()
        errorReporter.reportError(IllegalStateException("Unexpected response code $code for $url"))
        return null
    }
}
