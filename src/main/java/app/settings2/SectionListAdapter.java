package app.settings2;

import app.model2.IntPair;
import app.ui.view.ListView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import logging.ErrorLogger;

/**
 * The rows of a sectioned list (SectionedListPresenter): secondary holds its sections (Section,
 * each a header and its items), primary logs what goes wrong reading them. Told that a range of
 * rows changed (driver.DatabaseCallback), it shows the list's rows again on the bound view: each
 * section's header followed by its items. kind 0 is the plain sectioned list.
 */
public final class SectionListAdapter implements driver.DatabaseCallback, Supplier<List> {
    public final int kind;
    public final ErrorLogger primary = new ErrorLogger();
    public final ArrayList<Object> secondary = new ArrayList<>();
    /** The list's view while one is bound; null otherwise. */
    public ListView view;

    public SectionListAdapter(int kind) {
        this.kind = kind;
    }

    /** The sections (secondary). */
    @Override
    public List get() {
        return secondary;
    }

    /** Every row in order: a section's header, then its items. */
    public List<Object> rows() {
        ArrayList<Object> rows = new ArrayList<>();
        for (Object section : secondary) {
            rows.add(((Section) section).header);
            rows.addAll(((Section) section).items);
        }
        return rows;
    }

    /** Shows the rows on the bound view, if any. */
    public void show(boolean animate) {
        if (view != null) {
            view.setItems(rows(), animate);
        }
    }

    @Override
    public void notifyChanged(IntPair range, boolean animate) {
        show(animate);
    }

    @Override
    public void notifyInserted(IntPair range, boolean animate) {
        show(animate);
    }

    @Override
    public void notifyRemoved(IntPair range, boolean animate) {
        show(animate);
    }
}
