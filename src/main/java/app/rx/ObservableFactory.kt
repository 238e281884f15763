package app.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/** Streams made from the app's deferred tasks: fromTask runs the task's work anew for each subscriber. */
object ObservableFactory {
    @JvmStatic
    fun fromTask(task: Supplier<out CompletableSource>): Completable = Completable.defer(task)
}
