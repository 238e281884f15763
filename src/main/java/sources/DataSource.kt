package sources

/** The data source a [repositories.Repository] reads from; callers only pass it along. */
interface DataSource
