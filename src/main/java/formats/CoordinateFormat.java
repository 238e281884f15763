package formats;

/**
 * Type of LocationUtils.FORMAT, the shared coordinate format; its callers only hold the instance.
 */
public final class CoordinateFormat {
}
