package Y7;

import java.util.LinkedHashMap;

/**
 * Builds the filter of a list (kind 3 the company settings' transactions): its type and date, and
 * the filters added (key to value, in order); build gives them as a Filter.
 */
public final class FilterBuilder {
    public final int kind;
    public Object type;
    public Object date;
    private final LinkedHashMap<Object, Object> filters = new LinkedHashMap<>();

    public FilterBuilder(int kind) {
        this.kind = kind;
    }

    public FilterBuilder addFilter(Object key, Object value) {
        filters.put(key, value);
        return this;
    }

    public Filter build() {
        return new Filter(kind, type, date, new LinkedHashMap<>(filters));
    }

    /** A built filter. */
    public static final class Filter {
        public final int kind;
        public final Object type;
        public final Object date;
        public final LinkedHashMap<Object, Object> filters;

        public Filter(int kind, Object type, Object date, LinkedHashMap<Object, Object> filters) {
            this.kind = kind;
            this.type = type;
            this.date = date;
            this.filters = filters;
        }
    }
}
