package ladder;

import app.driver.ui.ListSectionHolder;
import app.localization.LocalizedText;
import app.messages.LadderLevel;
import app.model2.Callback;
import app.model2.LayoutSpec;

/**
 * A row of the ladder page's list (a ListSectionHolder) for one level (app.messages.LadderLevel): its title is the
 * level's name, its label the level's place on the ladder ("Level N", N its position counted from 1 among levels),
 * and its subtitle how many of the finished trips it takes the driver has done ("done/trips"); its inner list
 * stays empty.
 */
public final class LadderRow implements Callback {
    public final LocalizedText texts;
    public final java.util.List<?> levels;

    public LadderRow(LocalizedText texts, java.util.List<?> levels) {
        this.texts = texts;
        this.levels = levels;
    }

    @Override
    public void accept2(Object value, LayoutSpec spec) {
        LadderLevel level = (LadderLevel) value;
        ListSectionHolder row = (ListSectionHolder) spec;
        row.getHeaderView().setValue(level.name);
        row.getTitleView().setText(texts.levelCaption(String.valueOf(levels.indexOf(level) + 1)));
        row.getSubtitleView().setText((level.done == null ? 0L : level.done) + "/" + (level.trips == null ? 0L : level.trips));
        // The row's inner list holds nothing of a level (no level carries more).
        row.getSectionList().setDispatcher(new app.model2.Dispatcher() {
            @Override
            public void bind(app.model2.ChildPosition position, LayoutSpec spec) {
            }

            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public void unbind(app.model2.ChildPosition position) {
            }
        });
    }
}
