package Md

import app.encoding.OfferHandler
import app.messaging.SubscriptionManager

/**
 * The names DriverStatusController reads the offer and status handlers by: l is the offer
 * repository (its b the repository's dependencies, whose f is the offers' state holder: c the
 * updates, d the current offers), c_2 the handler that reads the server's online status (and sets
 * offline on an error), d_2 the handler of a go-online/go-offline answer.
 */
typealias l = OfferHandler
typealias c_2 = app.encoding.OnlineStatusHandler
typealias d_2 = app.encoding.GoOnlineHandler

val OfferHandler.b: SubscriptionManager get() = deps

val SubscriptionManager.f: com.google.firebase.messaging.o_2 get() = client as com.google.firebase.messaging.o_2
