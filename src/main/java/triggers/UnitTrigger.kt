package triggers

/** A signal that carries nothing: TypeDecoder kind 8 takes one and yields Unit. */
interface UnitTrigger
