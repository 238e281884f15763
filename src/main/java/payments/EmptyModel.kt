package payments

import model.ApiModel

/** A parsed response that carries no data. */
object EmptyModel : ApiModel
