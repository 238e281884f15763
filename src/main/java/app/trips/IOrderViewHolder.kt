package app.trips

/** A running order as the main map keeps it (its jobs by id, the current and the future order). */
typealias IOrderViewHolder = ActiveTrip
