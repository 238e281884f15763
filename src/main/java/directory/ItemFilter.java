package directory;

import java.util.Locale;
import java.util.function.Predicate;

/** Directory search filter: kind 0 (numeric query) matches codes containing it, kind 1 names containing it, ignoring case. */
public final class ItemFilter implements Predicate {
    public final String query;
    public final int kind;

    public ItemFilter(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        DirectoryItem item = (DirectoryItem) value;
        String text = kind == 0 ? item.code : item.name;
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
