package app.messages

/** Environment tags that 3-D Secure error reports are filed under. */
object Environment {
    const val Production = "production"
    const val Test = "test"
}
