package runtime

/** Key of a multi-value map entry. */
interface EntryKey
