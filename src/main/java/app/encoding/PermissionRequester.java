package app.encoding;

/**
 * Carries the lookup (a TaggedHolder over the payment client) that a cost screen sends its
 * requests through, and the logger that the failed requests are logged to. Despite the name it
 * requests no permission.
 */
public final class PermissionRequester {
    public final Object holder;
    public final logging.Logger logger = logging.Logger.forClass(PermissionRequester.class);

    public PermissionRequester(Object holder) {
        this.holder = holder;
    }
}
