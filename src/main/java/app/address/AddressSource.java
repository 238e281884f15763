package app.address;

import java.util.LinkedHashMap;
import java.util.Map;

/** Addresses found before, by their lookup; holds at most capacity of them and drops the least recently used. */
public final class AddressSource extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public AddressSource(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
