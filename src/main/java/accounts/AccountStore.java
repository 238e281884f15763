package accounts;

import java.util.HashMap;
import java.util.Map;

import services.Track;

/** The accounts stored on the device, by track and user name; find gives null when none is stored. */
public final class AccountStore {
    private final Map<String, Object> accounts = new HashMap<>();

    private static String key(Track track, String name) {
        return (track == null ? "" : track.id) + "/" + name;
    }

    public synchronized Object find(Track track, String name) {
        return accounts.get(key(track, name));
    }

    public synchronized void put(Track track, String name, Object account) {
        accounts.put(key(track, name), account);
    }
}
