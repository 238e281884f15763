package hex

/** Lower-case hexadecimal text of bytes, two digits each. */
object HexEncoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
