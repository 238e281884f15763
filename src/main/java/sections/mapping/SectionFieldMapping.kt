/*
 * Pairs a required Conversions API section with a user-and-app data field that may be null.
 */
package sections.mapping

import com.facebook.appevents.cloudbridge.ConversionsAPISection as Section
import com.facebook.appevents.cloudbridge.ConversionsAPIUserAndAppDataField as Field

data class SectionFieldMapping(val section: Section, val field: Field?)
