package requests

import registry.PendingRequest

/** A pending request whose end is tracked (its failure takes it out of the pending ones). */
class TrackedRequest(key: Any) : PendingRequest(key)
