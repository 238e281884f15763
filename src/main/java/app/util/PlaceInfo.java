package app.util;

/** A place as the trip screens write it: its name and its address. */
public final class PlaceInfo {
    public final String name;
    public final String address;

    public PlaceInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
