package results

/** Marks a callback that takes the results of requests; what it does with them is up to its kind. */
interface ResultHandler
