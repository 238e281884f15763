package payments

import model.ApiModel

/** The error part of a 3DS2 result. */
data class ThreeDs2Error(
    val threeDSServerTransID: String,
    val acsTransID: String?,
    val dsTransID: String?,
    val errorCode: String,
    val errorComponent: String,
    val errorDescription: String,
    val errorDetail: String,
    val errorMessageType: String?,
    val messageType: String,
    val messageVersion: String,
    val sdkTransID: String?
) : ApiModel
