package util

import data.DataEntry
import java.util.Optional

/** Turns stored records and reply lists into what the streams pass on. */
object Converters {
    /** The record as an Optional (empty for a missing record). */
    @JvmStatic
    fun fromRecord(entry: DataEntry?): Optional<DataEntry> = Optional.ofNullable(entry)

    /** A copy of the items, so later changes to the reply do not reach the stream. */
    @JvmStatic
    fun fromList(items: List<*>): List<Any?> = ArrayList(items)
}
