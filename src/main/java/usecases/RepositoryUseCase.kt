package usecases

import repositories.Repository

/** A use case over a repository. */
class RepositoryUseCase(@JvmField val repository: Repository)
