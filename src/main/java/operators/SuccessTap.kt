package operators

import io.reactivex.rxjava3.functions.Consumer

/** A single's success tap: the side action run on each value before the observer gets it. */
class SuccessTap(@JvmField val action: Consumer<*>)
