package app.bubble

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.Subject

/**
 * The stream calls the bubble features make under their short names: b subscribes an observer,
 * asObservable hides a subject behind a plain Observable (no onNext from outside), g drops a value
 * equal to the one before it.
 */
fun <T : Any> Observable<T>.b(observer: Observer<in T>) = subscribe(observer)

fun <T : Any> Subject<T>.asObservable(): Observable<T> = hide()

fun <T : Any> Observable<T>.g(): Observable<T> = distinctUntilChanged()
