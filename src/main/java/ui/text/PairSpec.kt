package ui.text

/** A half-open range from first (included) to second (excluded); TypeDecoder kind 11 prints it as "[first, second)". */
class PairSpec(@JvmField val first: Any?, @JvmField val second: Any?)
