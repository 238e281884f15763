package texts

/** Stop-related texts; moreStops is the "N more stops" line, count as text and its plural category. */
interface StopTexts {
    fun moreStops(count: String, pluralCategory: String): String?
}
