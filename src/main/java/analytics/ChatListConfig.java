package analytics;

import app.util.CollectionUtils;
import lists.ListCombiner;
import ordering.UrlOrder;
import util.tuple.Triple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Url probe policy picked by kind. Kind 12: the default merge strategy (no urls_merge_strategy), which keeps all
 * three url groups and merges built-in urls first, then the groups in order. Kind 16: the order used with
 * shuffle_urls, a random shuffle of the candidates. Trap: kind 8 (the chat list's view holders) is not written.
 */
public final class ChatListConfig implements ListCombiner, UrlOrder {
    public final int kind;

    public ChatListConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Triple create(List<Object> first, List<Object> second, List<Object> third) {
        return new Triple(first, second, third);
    }

    @Override
    public ArrayList<Object> merge(List<Object> first, List<Object> second, List<Object> third, List<Object> fourth) {
        return CollectionUtils.concat(first, second, third, fourth);
    }

    @Override
    public void reorder(List candidates) {
        Collections.shuffle(candidates);
    }
}
