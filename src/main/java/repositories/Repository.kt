package repositories

import sources.DataSource

/** A repository over one data source. */
class Repository(@JvmField val source: DataSource)
