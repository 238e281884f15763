/*
 * Immutable list row holding a key, a title and a subtitle. compareAfter counts two items as equal
 * when all three strings match, with nulls compared through Objects.equals. compareBefore always
 * returns false.
 */
package app.driver2;

import app.model2.AbstractValue;

import java.util.Objects;

public final class LocationItem extends AbstractValue {

    @Override
    public final boolean compareAfter(AbstractValue abstractValue) {
        // The cast is unchecked, so passing any other AbstractValue subtype throws
        // ClassCastException.
        LocationItem locationItem = (LocationItem)abstractValue;
        return Objects.equals(this.key, locationItem.key) && Objects.equals(this.title, locationItem.title) && Objects.equals(this.subtitle, locationItem.subtitle);
    }

    @Override
    public final boolean compareBefore(AbstractValue abstractValue) {
        return false;
    }

    public final String key;
    public final String title;
    public final String subtitle;

    public LocationItem(String key, String title, String subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }
}
