package app.images;

import android.net.Uri;

/** An image request, named by the uri the fetchers match on. */
public final class AssetRequest {
  public final Uri uri;

  public AssetRequest(Uri uri) {
    this.uri = uri;
  }

  @Override
  public String toString() {
    return "AssetRequest{" + uri + '}';
  }
}
