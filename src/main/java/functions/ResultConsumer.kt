package functions

import io.reactivex.rxjava3.functions.Consumer

/** A consumer of one result that can hand itself out as the receiver of later results. */
interface ResultConsumer : Consumer<Any> {
    fun self(): Any
}
