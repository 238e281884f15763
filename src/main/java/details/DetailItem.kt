package details

/** One row of a details list: title, subtitle and the value shown beside them. */
class DetailItem(@JvmField val title: String?, @JvmField val subtitle: String?, @JvmField val value: Any?)
