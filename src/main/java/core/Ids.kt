package core

/** Id constants. none() is the id that stands for "no id", 0, the value a missing id is read as. */
object Ids {
    @JvmStatic fun none(): Long = 0L
}
