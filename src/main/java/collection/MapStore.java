package collection;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map kept as a store; its users lock the owner before reading or changing it. */
public final class MapStore {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
