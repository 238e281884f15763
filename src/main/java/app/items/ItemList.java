/*
 * Wraps a given list as a BaseList by handing it to the base constructor.
 */
package app.items;

import lists.BaseList;

import java.util.List;

public final class ItemList extends BaseList {
    public ItemList(List list) {
        super(list);
    }
}
