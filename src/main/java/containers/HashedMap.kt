package containers

/** A hash map (keys to a value or an ItemList of values). */
typealias HashedMap<K, V> = java.util.HashMap<K, V>
