package labels

/** Two texts of a row: the primary and the secondary one. */
class LabelPair(@JvmField val primary: String?, @JvmField val secondary: String?)
