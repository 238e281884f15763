package clients

/** A client's connection to a service, as a callback holds it. */
interface ClientConnection
