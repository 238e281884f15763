package pixkeys

/** The Pix key types a list offers, in order. */
class PixKeyList(@JvmField val items: List<PixKeyItem>)
