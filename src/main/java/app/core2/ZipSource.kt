package app.core2

import io.reactivex.rxjava3.functions.Function

/** A zip of sources: the function that makes one result from their values (one array, in source order). */
class ZipSource<T, R>(@JvmField val zipper: Function<in Array<Any?>, out R>)
