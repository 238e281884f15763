package support

/** Decides whether a matched link span (text[start, end)) is kept; it may rewrite the span's flags. */
interface SpanCallback {
    fun filterUrlSpan(text: CharSequence, start: Int, end: Int, rawFlags: SpanMetadata): Boolean
}

/** The Spanned flags of a span being filtered, open to change. */
class SpanMetadata(@JvmField var flags: Int)
