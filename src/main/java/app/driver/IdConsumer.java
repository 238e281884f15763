package app.driver;

import app.logging.LogManagementUtils;
import app.util.HttpHeader;

import java.util.function.Consumer;

/**
 * Indexes an error log key under its parsed hash (kind 1, the only one): reads the event count after
 * the 'Q' of the key's second '_' part and maps hash to (count, key). A key with no count is not indexed.
 */
public final class IdConsumer implements Consumer<Integer> {
    public final int kind;
    public final LogManagementUtils index;
    public final String key;

    public IdConsumer(int kind, LogManagementUtils index, String key) {
        this.kind = kind;
        this.index = index;
        this.key = key;
    }

    @Override
    public void accept(Integer hash) {
        final Integer count;
        try {
            count = Integer.valueOf(key.split("_")[1].split("Q")[1]);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return;
        }
        index.idMap.put(hash, new HttpHeader(count, key));
    }
}
