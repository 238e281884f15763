package payments

import model.ApiModel

/** The ACS authentication response of a 3DS2 result. */
data class Ares(
    val threeDSServerTransID: String?,
    val acsChallengeMandated: String?,
    val acsSignedContent: String?,
    val acsTransID: String,
    val acsURL: String?,
    val authenticationType: String?,
    val cardholderInfo: String?,
    val messageExtension: List<MessageExtension>?,
    val messageType: String,
    val messageVersion: String,
    val sdkTransID: String?,
    val transStatus: String?
) : ApiModel
