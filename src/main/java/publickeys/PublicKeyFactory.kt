package publickeys

/** A key factory role chosen by kind; kind 2 is the directory-server public key factory of the 3-D Secure setup. */
class PublicKeyFactory(@JvmField val kind: Int)
