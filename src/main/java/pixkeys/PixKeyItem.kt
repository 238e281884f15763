package pixkeys

/** A Pix key type the driver can pick (CPF or CNPJ) and whether it is the picked one. */
class PixKeyItem(@JvmField val type: Type, @JvmField val selected: Boolean) {
    enum class Type {
        CPF,
        CNPJ,
    }
}
