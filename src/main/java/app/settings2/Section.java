package app.settings2;

import app.model2.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a sectioned list: its header value and its own mutable copy of the items, which
 * list diff callbacks (PushFallbackHandler) edit in place.
 */
public final class Section {
    public final Value header;
    public final List<Object> items;

    public Section(Value header, List items) {
        this.header = header;
        this.items = new ArrayList<Object>(items);
    }
}
