package payments

import model.ApiModel

/** A next action that redirects to the mobile authentication url (empty when the response had none). */
data class MobileAuthRedirect(val url: String) : ApiModel
