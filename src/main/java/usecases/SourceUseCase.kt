package usecases

import remote.RemoteSource

/** A use case over a remote source. */
class SourceUseCase(@JvmField val source: RemoteSource)
