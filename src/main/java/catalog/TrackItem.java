package catalog;

import java.util.function.Supplier;
import services.Track;

/** A track as a list item: its title (read through get()) and the section label it is shown under. */
public final class TrackItem {
    public final Track track;
    public final String label;
    public final Supplier<String> title;

    public TrackItem(Track track, String label) {
        this.track = track;
        this.label = label;
        String text = track.title == null || track.title.isEmpty() ? "?" : track.title;
        this.title = () -> text;
    }
}
