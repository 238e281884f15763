package app.binders;

import app.localization.LocalizedText;
import app.messages.Tariff;
import app.ui.view.ValueView;
import java.util.function.BiConsumer;

/**
 * Binds list items to their rows, picked by kind: 29 a channel of the channel screen into its toggle
 * row (app.driver.ui.ToggleViewHolder), 2 a credit recipient (as found), and, made with the transactions screen, its header (the
 * balance the list starts from).
 */
public final class ViewBinders implements BiConsumer<Object, Object> {
    public final int kind;
    public final Object screen;
    public final LocalizedText texts;

    public ViewBinders(int kind, Object screen, LocalizedText texts) {
        this.kind = kind;
        this.screen = screen;
        this.texts = texts;
    }

    public ViewBinders(int kind) {
        this(kind, null, null);
    }

    /** The transactions screen's header binder. */
    public ViewBinders(Object screen) {
        this(-1, screen, null);
    }

    @Override
    public void accept(Object row, Object item) {
        if (kind == 29 && row instanceof app.driver.ui.ToggleViewHolder) {
            // A channel's toggle row: its name, and on while it is chosen.
            Tariff tariff = (Tariff) item;
            app.driver.ui.ToggleViewHolder toggle = (app.driver.ui.ToggleViewHolder) row;
            toggle.getTitleRow().setText(tariff.name);
            toggle.getSubtitleRow().setText(null);
            toggle.getSwitchRow().setValue(((app.channelsui.ChannelsComponent) ((app.screens.channels.ChannelsScreenBuilder) screen).screen)
                    .selectedIds.contains(tariff.tariffId));
            return;
        }
        ((ValueView) row).setValue(item == null ? null : String.valueOf(item));
    }
}
