package app.listeners;

import app.api.Location2;

import java.util.AbstractList;
import java.util.ArrayList;

/** Hears the driver's trip list: a new location, a new list, going on or off line, updated trips. */
public interface ListListener {
    void onLocation(Location2 location);

    void onList(AbstractList list);

    void setOnline(boolean online, AbstractList list);

    void onTripsUpdated(ArrayList list);
}
