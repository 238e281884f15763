package measurement;

/**
 * Stands in for one of Firebase Analytics' remote (Phenotype) flags (obfuscated in play-services-measurement).
 * With no Phenotype service here, a flag answers its default, as the real one does when none is reachable.
 */
public final class PhenotypeFlag {
    private final Object defaultValue;

    public PhenotypeFlag(Object defaultValue) { this.defaultValue = defaultValue; }

    public Object a() { return defaultValue; }
}
