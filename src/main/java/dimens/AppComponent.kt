package dimens

/** Dimensions read from resources once and kept for the process; null until first read. */
object AppComponent {
    @JvmField var cornerRadius: Float? = null
}
