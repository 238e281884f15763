package inputs

/** A form row's content: its label, the text typed and whether it is in error. */
class InputItem(@JvmField val label: String?, @JvmField val text: String?, @JvmField val hasError: Boolean)
