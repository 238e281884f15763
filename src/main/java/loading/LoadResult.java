package loading;

import okio.Source;

/** What a fetcher loaded: the raw bytes and where they came from (a kind, e.g. 2 for local storage). */
public final class LoadResult {
  public final Source source;
  public final int loadedFrom;

  public LoadResult(Source source, int loadedFrom) {
    this.source = source;
    this.loadedFrom = loadedFrom;
  }
}
