package fallback;

/**
 * What a failed value turns into: the mapper's result for the error when there is a mapper, else
 * the fixed fallback value.
 */
public final class FallbackHolder {
    public final Object fallbackMapper;
    public final Object fallbackValue;

    public FallbackHolder(Object fallbackMapper, Object fallbackValue) {
        this.fallbackMapper = fallbackMapper;
        this.fallbackValue = fallbackValue;
    }
}
