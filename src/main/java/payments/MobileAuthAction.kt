package payments

import model.ApiModel

/** A next action that opens the mobile authentication url (empty when the response had none). */
data class MobileAuthAction(val url: String) : ApiModel
