package app.screen;

import app.feed.items.FeedItemSource;
import app.map.view.TextViewField;

/** The feed's header row as the feed's value mappers see it: the field its title is written to. */
public final class FeedScreen implements FeedItemSource {
    public TextViewField titleField;

    public FeedScreen(TextViewField titleField) {
        this.titleField = titleField;
    }
}
