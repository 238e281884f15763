package functional

/** Takes one untyped value and returns nothing. */
interface ValueConsumer {
    fun accept(o: Any?)
}
