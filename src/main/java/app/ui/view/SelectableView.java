package app.ui.view;

import app.core.util.TaggedHolder;

/**
 * List view that also takes a tagged holder.
 */
public interface SelectableView extends ListView {
    void setTagged(TaggedHolder taggedHolder);
}
