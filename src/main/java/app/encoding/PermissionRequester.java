package app.encoding;

/**
 * Carries the lookup (a TaggedHolder over the payment client) that a cost screen sends its
 * requests through. Trap: despite the name it requests no permission.
 */
public final class PermissionRequester {
    public final Object holder;

    public PermissionRequester(Object holder) {
        this.holder = holder;
    }
}
