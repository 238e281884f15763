package source;

/** Where a composed loader takes its data from (see composition.ComposedLoader). */
public interface SourceProvider {
}
