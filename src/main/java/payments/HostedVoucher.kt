package payments

import model.ApiModel

/** A next action that shows a voucher hosted at url (null when the response had none). */
data class HostedVoucher(val url: String?) : ApiModel
