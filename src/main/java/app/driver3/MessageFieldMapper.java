/*
 * Maps an object to one of its fields, chosen by kind: a trip's sort key (0), a header pair's
 * second value as a settings item (1), or an item's kind as a side menu item (2).
 */
package app.driver3;

import app.driver.SideMenuItem;

import app.badge.Item;

import app.util.HttpHeader;

import app.settings.SettingsItem;

import app.trips.Trip;

import java.util.function.Function;

public final class MessageFieldMapper implements Function {
    public final int kind;

    public MessageFieldMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 2: {
                return (SideMenuItem)((Item)o).kind;
            }
            // Any kind other than 0 and 1 reads the item's kind, as kind 2 does.
            default: {
                return (SideMenuItem)((Item)o).kind;
            }
            case 1: {
                return (SettingsItem)((HttpHeader)o).second;
            }
            case 0: {
                return ((Trip)o).getSortKey();
            }
        }
    }
}
