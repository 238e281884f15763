package app.logging

/** Holds the app's realtime config listener for the config's listener set. */
class TaggedHolder(@JvmField val listener: ConfigUpdateListener?)
