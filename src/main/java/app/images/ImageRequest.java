package app.images;

/** The pending load that an {@link ImageTarget} belongs to; the target keeps it beside the weakly held view. */
public final class ImageRequest {
}
