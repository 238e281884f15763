package app.sort;

import api.Profile;
import java.util.Comparator;

/**
 * Orders list items, by kind. Kind 10 (the profile selection): profiles by name, case-insensitive,
 * those without a name last.
 */
public final class ComparatorAdapter implements Comparator<Object> {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object one, Object two) {
        if (kind != 10) throw new IllegalStateException("ComparatorAdapter kind " + kind);
        String a = ((Profile) one).name;
        String b = ((Profile) two).name;
        if (a == null) return b == null ? 0 : 1;
        if (b == null) return -1;
        return a.compareToIgnoreCase(b);
    }
}
