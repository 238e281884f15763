package search;

/** Searches a directory grouped by first letter; DispatchSupplier kind 18 does the filtering for it. */
public final class DirectorySearch {
}
