package collect

/** How a bank account is collected: the payer's name and e-mail address. */
class CollectConfiguration(@JvmField val name: String, @JvmField val email: String?)
