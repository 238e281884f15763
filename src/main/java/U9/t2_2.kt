package U9

import app.api.Document
import app.api.TransactionType

/**
 * The driver's documents as DriverStatusController's payout kind reads them: t2_2 a document (a
 * its id, w its type), u2_2 the document type (PAYOUT the payout documents it follows).
 */
typealias t2_2 = Document
typealias u2_2 = TransactionType

val Document.a: String? get() = id

val Document.w: TransactionType? get() = type
