package base

/** App-event names that passed validation once (CompatHelper.validateEventName); lock on the set to use it. */
object AppEvent {
    @JvmField
    val validatedIdentifiers = HashSet<String>()
}
