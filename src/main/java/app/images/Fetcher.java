package app.images;

import loading.LoadResult;

/**
 * One way of loading an image: the loader asks each fetcher in turn whether it can handle a request,
 * then loads it with the first that can.
 */
public abstract class Fetcher {
  public abstract boolean canHandle(AssetRequest request);

  public abstract LoadResult load(AssetRequest request, int flags);
}
