package payments

import model.ApiModel

/** A response that names an object by its id and client secret (either null when the response had none). */
data class ClientSecretData(val clientSecret: String?, val id: String?) : ApiModel
