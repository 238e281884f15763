package analytics

/** Reads one remote (Phenotype) flag; the value's type depends on the implementing kind. */
interface FlagSupplier {
    fun getFlagValue(): Any
}
