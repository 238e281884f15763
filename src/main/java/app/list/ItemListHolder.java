/*
 * Holds a list of items with an OptionDetails tag, and passes the tag and the constant 3 to
 * TaggedState.
 */
package app.list;

import app.core.TaggedState;
import paymentoptions.OptionDetails;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder extends TaggedState {
    public final List items;

    public ItemListHolder(OptionDetails tag, ArrayList list, ArrayList list2) {
        super(tag, 3);
        this.items = list;
    }
}
