package sections.mapping

/**
 * The section is required here, but the field may be absent.
 */
data class SectionFieldMapping(val section: Section, val field: Field?)
