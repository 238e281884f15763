package text

/** A label with its value, as a details row shows them. */
class LabelValue(@JvmField val label: String?, @JvmField val value: String?)
