/*
 * Loads files packaged as Android assets. canHandle accepts file URIs whose first path segment is
 * android_asset. load strips that prefix and opens the remaining path as an Okio source through an
 * AssetManager obtained on first use.
 */
package app.images;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import loading.LoadResult;

import okio.Okio;
import okio.Source;

public final class AssetFetcher extends Fetcher {

  public final Object assetLock = new Object();
  public final Context context;

  public AssetManager assets;

  public AssetFetcher(Context context) {
    this.context = context;
  }

  @Override
  public final boolean canHandle(AssetRequest data) {
    Uri uri = data.uri;
    return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override
  public final LoadResult load(AssetRequest data,
      int flags) {
    try {
      // The AssetManager is fetched only on the first load; checking again inside the lock keeps
      // concurrent first callers from each fetching it.
      if (assets == null) {
        synchronized (assetLock) {
          if (assets == null) {
            assets = context.getAssets();
          }
        }
      }
      // drop the "file:///android_asset/" prefix
      final String filePath = data.uri.toString().substring(22);
      final Source source = Okio.source(assets.open(filePath));
      return new LoadResult(source, 2);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // rethrows the original exception unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
