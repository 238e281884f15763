/*
 * Wraps an ItemRecord so that two questions can be asked separately: compareBefore matches records
 * by identifier and compareAfter by value. Both use Objects.equals, so a null field matches only
 * another null.
 */
package app.driver.factory;

import app.api.Identifier;

import app.item.ItemRecord;

import app.model2.AbstractValue;

import java.util.Objects;

public final class ItemDiffCallback extends AbstractValue {
    public final ItemRecord item;

    public ItemDiffCallback(ItemRecord itemRecord) {
        this.item = itemRecord;
    }

    @Override
    public final boolean compareAfter(AbstractValue abstractValue) {
        // Any other AbstractValue subtype, or null, fails instanceof and yields false.
        if (abstractValue instanceof ItemDiffCallback) {
            ItemDiffCallback itemDiffCallback = (ItemDiffCallback) abstractValue;
            return Objects.equals(this.item.value, itemDiffCallback.item.value);
        }
        return false;
    }

    /**
     * Only the identifier decides here, so a record with the same identifier but a different value
     * still returns true.
     */
    @Override
    public final boolean compareBefore(AbstractValue abstractValue) {
        if (abstractValue instanceof ItemDiffCallback) {
            ItemDiffCallback itemDiffCallback = (ItemDiffCallback) abstractValue;
            Identifier identifier = this.item.identifier;
            Identifier otherIdentifier = itemDiffCallback.item.identifier;
            Identifier defaultIdentifier = Identifier.DEFAULT;
            return Objects.equals(identifier, otherIdentifier);
        }
        return false;
    }
}
