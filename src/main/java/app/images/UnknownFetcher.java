/*
 * Catch-all fetcher that accepts every request and then fails any load with an
 * IllegalStateException naming the request.
 */
package app.images;

import loading.LoadResult;

public final class UnknownFetcher extends Fetcher {

  @Override
  public final boolean canHandle(AssetRequest request) {
    return true;
  }

  @Override public final LoadResult load(AssetRequest request, int flags) {
    throw new IllegalStateException("Unrecognized type of request: " + request);
  }
}
