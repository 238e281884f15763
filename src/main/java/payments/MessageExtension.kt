package payments

import model.ApiModel

/** One message extension in an ACS response, with its data as name to value. */
data class MessageExtension(
    val name: String?,
    val criticalityIndicator: Boolean,
    val id: String?,
    val data: Map<String, Any>
) : ApiModel
