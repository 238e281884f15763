package ordering;

import java.util.Comparator;

import util.tuple.Pair2;

/** Orders the messages of an envelope (pairs of id and message) by their id, lowest first. */
public final class MessageComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Long.compare((Long) ((Pair2) a).first, (Long) ((Pair2) b).first);
    }
}
