/*
 * Weak reference to an ImageView that also carries the ImageRequest for it; once the view is
 * collected, the reference can appear on the supplied queue.
 */
package app.images;

import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ImageTarget extends WeakReference<ImageView> {
  public final ImageRequest request;

  public ImageTarget(ImageRequest request, ImageView ref, ReferenceQueue<ImageView> queue) {
    super(ref, queue);
    this.request = request;
  }
}
