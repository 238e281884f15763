/*
 * Pairs a Conversions API section, which may be null, with a required custom event field.
 */
package sections.mapping

import com.facebook.appevents.cloudbridge.ConversionsAPISection as Section
import com.facebook.appevents.cloudbridge.ConversionsAPICustomEventField as RideEventHandler

data class SectionCustomEventFieldMapping(val section: Section?, val field: RideEventHandler)
