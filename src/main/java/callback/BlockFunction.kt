package callback

/** A block handed to ModelFactory's kind-21 constructor; the constructor drops it and nothing calls it. */
interface BlockFunction
