package faults

/** RxJava's Exceptions (throwIfFatal rethrows VirtualMachineError, ThreadDeath and LinkageError). */
typealias FatalErrors = io.reactivex.rxjava3.exceptions.Exceptions
