/*
 * Value pairing a label with a key. compareBefore matches on label and compareAfter matches on
 * key. Both return false for any other AbstractValue subtype, and two null fields count as equal.
 */
package app.dialog;

import app.model2.AbstractValue;

import java.util.Objects;

public final class LabelledItem extends AbstractValue {
    public final String label;
    public final String key;

    public LabelledItem(String label, String key) {
        this.label = label;
        this.key = key;
    }

    @Override
    public final boolean compareAfter(AbstractValue other) {
        return other instanceof LabelledItem
            && Objects.equals(key, ((LabelledItem) other).key);
    }

    @Override
    public final boolean compareBefore(AbstractValue other) {
        return other instanceof LabelledItem
            && Objects.equals(label, ((LabelledItem) other).label);
    }
}
