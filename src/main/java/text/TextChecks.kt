package text

/** Checks on texts. */
object TextChecks {
    /** True for a text with at least one character that is not white space. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = text != null && text.isNotBlank()
}
