package validation

/** Checks a value; validate gives null when it passes, else the reason it does not. */
fun interface Validator {
    fun validate(value: Any?): String?
}
