package Z9

import util.tuple.Pair2

/**
 * The offer a driver screen shows, as DriverStatusController keeps it: the pair of the offered trip
 * (first) and its offer screen's presenter (second, read as b).
 */
typealias a_2 = Pair2

val Pair2.b: Any? get() = second
