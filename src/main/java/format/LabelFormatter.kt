package format

/** Turns one item of a multi-choice spinner into the label shown for it. */
fun interface LabelFormatter {
    fun format(item: Any?): CharSequence
}
