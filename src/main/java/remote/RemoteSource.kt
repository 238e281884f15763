package remote

/** A source of data held on the server. */
interface RemoteSource
