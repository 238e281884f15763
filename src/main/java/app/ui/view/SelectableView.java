package app.ui.view;

import app.core.util.TaggedHolder;

/**
 * List view that also takes a tagged holder.
 */
public interface SelectableView extends ListView {
    void setTagged(TaggedHolder taggedHolder);
    /** The holder the list asks for its sections' sizes and rows (setTagged). */
    default void setUpdateListener(TaggedHolder taggedHolder) {
        setTagged(taggedHolder);
    }

    /** Binds the rows again (after their binders changed); views that bind on each show need do nothing. */
    default void refresh() {
    }
}
