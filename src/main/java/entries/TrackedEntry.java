package entries;

/** An entry whose progress an EntryTracker follows; compared by identity. */
public interface TrackedEntry {
}
