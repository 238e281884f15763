package app.format

/** The items of a list as one text, joined with ", "; a null or empty list gives null. */
object ListFormatter {
    @JvmStatic
    fun format(items: List<*>?): String? =
        if (items == null || items.isEmpty()) null else items.joinToString(", ")
}
