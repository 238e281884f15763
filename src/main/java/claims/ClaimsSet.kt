package claims

import java.util.Collections

/** A JWT claims set: the checked claims by name, unmodifiable. */
class ClaimsSet(claims: Map<String, Any?>) {
    @JvmField
    val claims: Map<String, Any?> = Collections.unmodifiableMap(LinkedHashMap(claims))
}
