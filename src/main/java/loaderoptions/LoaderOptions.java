package loaderoptions;

/** The options a composed loader is built with (see composition.ComposedLoader). */
public final class LoaderOptions {
}
