package collect

/** What a bank account is collected for: the publishable key and the intent's client secret. */
class CollectParams(@JvmField val publishableKey: String, @JvmField val clientSecret: String)
