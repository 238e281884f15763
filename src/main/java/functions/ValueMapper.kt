package functions

/** RxJava's Function, from any value to any value. */
typealias ValueMapper = io.reactivex.rxjava3.functions.Function<Any?, Any?>
