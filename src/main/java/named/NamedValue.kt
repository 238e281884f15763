package named

/** A value stored with its name; TypeDecoder kind 7 decodes one to its value. */
class NamedValue(@JvmField val name: String?, @JvmField val value: Any?)
