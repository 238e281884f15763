package data

/** A record read from the app's local store. */
interface DataEntry
