package time

/** Gives the current time in milliseconds. */
fun interface TimestampSupplier {
    operator fun invoke(): Long
}
