package payments

import model.ApiModel

/** A 3DS2 authentication result: the source it belongs to, the ACS response (ares) or an error, and a fallback redirect. */
data class ThreeDs2AuthResult(
    val id: String,
    val created: Long,
    val livemode: Boolean,
    val sourceId: String,
    val authData: String?,
    val ares: Ares?,
    val error: ThreeDs2Error?,
    val fallbackUrl: String?,
    val cReq: String?
) : ApiModel
