package registry

/** A backend whose results are kept in a map by key. */
interface Backend
