package entities

/** One contact detail: what it is (label) and its value. */
class ContactEntry(@JvmField val label: String?, @JvmField val value: String?)
