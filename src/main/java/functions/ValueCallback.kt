package functions

/** RxJava's Consumer, taking any value. */
typealias ValueCallback = io.reactivex.rxjava3.functions.Consumer<Any?>
