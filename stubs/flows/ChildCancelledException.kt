package flows

import kotlinx.coroutines.CancellationException

/** Stands in for kotlinx.coroutines' internal ChildCancelledException: cancels the previous child of a transformLatest. */
class ChildCancelledException(message: String) : CancellationException(message)
