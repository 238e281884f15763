package fonts

/** androidx's downloadable-font callback (onTypefaceRetrieved / onTypefaceRequestFailed). */
typealias FontCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
