package app.init

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import functions.ResultConsumer
import support.SpanCallback
import support.SpanMetadata

class PlayStoreLinkOpener : ResultConsumer, SpanCallback {

    val kind: Int
    val url: String?

    constructor(@Suppress("UNUSED_PARAMETER") handler: StoreLinkHandler, url: String?) {
        kind = 0
        this.url = url
    }

    constructor(url: String?, kind: Int) {
        this.kind = kind
        this.url = url
    }

    constructor(url: String) {
        kind = 3
        this.url = url
    }

    override fun self(): Any {
        return this
    }

    override fun accept(value: Any) {
        val activity = value as Activity
        val url = this.url
        if (url.isNullOrBlank()) {
            Toast.makeText(activity, 2131820604, Toast.LENGTH_SHORT).show()
            throw StoreLinkHandler.blankUrlError
        }
        // Play Store web links are opened through the market:// scheme instead
        val replaced = if (url.startsWith("https://play.google.com/store/apps/"))
            url.replace("https://play.google.com/store/apps/", "market://")
        else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(replaced))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, 2131820604, Toast.LENGTH_LONG).show()
        }
    }

    override fun filterUrlSpan(text: CharSequence, start: Int, end: Int, rawFlags: SpanMetadata): Boolean {
        val subSequence = text.subSequence(start, end)
        // On an exact match, flag bits above the lowest two are cleared and bit 0x4 is set, so
        // 0b1011 becomes 0b0111, and false is returned; otherwise flags stay as they are and true
        // is returned.
        if (TextUtils.equals(subSequence, url)) {
            rawFlags.flags = (rawFlags.flags and 3) or 0x4
            return false
        }
        return true
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "<$url>"
            else -> super.toString()
        }
    }
}
