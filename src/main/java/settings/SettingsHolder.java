package settings;

import java.util.ArrayList;
import java.util.List;

/** The item list that a list-change callback edits in place. */
public final class SettingsHolder {
    public final List<Object> items = new ArrayList<>();
}
