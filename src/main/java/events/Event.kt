package events

/** Marks an event handed to an [EventListener]; callers use no member through this type. */
interface Event
