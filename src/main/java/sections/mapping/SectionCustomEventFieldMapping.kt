package sections.mapping

/**
 * Pairs a field handler with its section; the section may be null.
 */
data class SectionCustomEventFieldMapping(val section: Section?, val field: RideEventHandler)
