package app.encoding

/** A role marker chosen by kind; kind 2 is the RSA side of the 3-D Secure JWE encrypter, which holds no state. */
class ArgFactory(@JvmField val kind: Int)
