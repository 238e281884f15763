package app.driver;

import app.model2.IntPair;
import app.settings2.Section;
import java.util.List;

/**
 * Passes the item changes of one section of a sectioned list on to the whole list: a range of the
 * section (start, count) becomes the same range moved past the sections before it, each of which
 * takes its header row and its items. The list (sectionAdapter, a driver.DatabaseCallback) is told
 * after the section's items have changed; refresh is the list's binder, kept for the caller.
 */
public final class DatabaseCallback implements driver.DatabaseCallback {
    public final Object sectionAdapter;
    public final Object refresh;
    public final int section;

    public DatabaseCallback(Object sectionAdapter, Object refresh, int section) {
        this.sectionAdapter = sectionAdapter;
        this.refresh = refresh;
        this.section = section;
    }

    /** The list row of the section's first item: the rows of the sections before it, plus its header. */
    public int offset(List sections) {
        int offset = 0;
        for (int i = 0; i < section && i < sections.size(); i++) {
            offset += 1 + ((Section) sections.get(i)).items.size();
        }
        return offset + 1;
    }

    private IntPair shifted(IntPair range) {
        List sections = (List) ((app.settings2.SectionListAdapter) sectionAdapter).secondary;
        return new IntPair(range.first + offset(sections), range.second);
    }

    @Override
    public void notifyChanged(IntPair range, boolean animate) {
        ((driver.DatabaseCallback) sectionAdapter).notifyChanged(shifted(range), animate);
    }

    @Override
    public void notifyInserted(IntPair range, boolean animate) {
        ((driver.DatabaseCallback) sectionAdapter).notifyInserted(shifted(range), animate);
    }

    @Override
    public void notifyRemoved(IntPair range, boolean animate) {
        ((driver.DatabaseCallback) sectionAdapter).notifyRemoved(shifted(range), animate);
    }
}
