package functions

/** Holds a one-argument function to be bound in the graph. */
class FunctionAdapter(@JvmField val function: (Any?) -> Any?)
