/*
 * Draws one of two static info screens, chosen by variant: 0 for a titled list of four entries,
 * any other value for a details page with a title, text and hint. The only user action handled is
 * the one of ordinal 0, which closes the screen. inject takes nothing from the graph in either
 * variant.
 */
package app.driver;

import java.util.LinkedList;

import app.actions.ActionFactory;
import app.checks.Preconditions;
import app.connection.PushFallbackHandler;
import app.details.HeaderHolder;
import app.model.OrderInfo;
import app.model.LabeledValue;
import app.init.IdKey;
import app.resources.ResourceHolder;
import app.info.HeaderHolderTwo;
import app.info.ListItem;
import app.lists.ItemList;
import app.controller.BasePresenter;
import app.provider.ServiceGraph;
import app.renderers.ItemRenderer;
import app.screenevents.OrderStatusTag;
import app.screenevents.OrderStatusTwo;
import app.screenevents.OrderStatusTwoWrapper;
import app.screenevents.OrderStatusWrapper;
import app.localization.LocalizedText;

public final class ToolbarScreen extends BaseScreen {

    @Override
    public final BasePresenter createView(OrderInfo item) {
        BasePresenter screen;
        // Only 0 is distinct; every other variant gets the details page.
        switch (this.variant) {
            case 0: {
                // Variant 0 ignores the given OrderInfo and builds from the parent graph's screen
                // context. That context is null-checked first.
                OrderInfo model = ((ServiceGraph) getViewModel().routeCache.parent).screenContext();
                Preconditions.checkNotNull(model);
                ActionFactory factory = new ActionFactory(model, 5);
                LocalizedText service = factory.texts();
                HeaderHolderTwo holder = (HeaderHolderTwo) factory.binding;
                ResourceHolder icons = factory.icons;
                holder.backButton.set(icons.icon("ARROW_LEFT"));
                holder.title.set(factory.texts().screenTitle());
                ItemList items = holder.items;
                items.setRenderer(new ItemRenderer(7));
                // The four entries share the one book icon and take their title and text from the
                // screen's texts.
                IdKey icon = icons.icon("IC_BOOK");

                LinkedList<ListItem> list = new LinkedList<>();

                list.add(new ListItem(icon, service.firstEntryTitle(), service.firstEntryText()));
                list.add(new ListItem(icon, service.secondEntryTitle(), service.secondEntryText()));
                list.add(new ListItem(icon, service.thirdEntryTitle(), service.thirdEntryText()));
                list.add(new ListItem(icon, service.fourthEntryTitle(), service.fourthEntryText()));
                items.set(list);
                screen = factory;
                break;
            }
            default: {
                // Kind 17 builds the details page from the OrderInfo the host passes in.
                ActionFactory factory = new ActionFactory(item, 17);
                HeaderHolder h = (HeaderHolder) factory.binding;
                h.backButton.set(factory.icons.icon("ARROW_LEFT"));
                h.title.set(factory.texts().detailsTitle());
                h.text.set(factory.texts().detailsText());
                h.hint.set(factory.texts().detailsHint());
                screen = factory;
                break;
            }
        }
        return screen;
    }

    @Override
    public final void inject(ServiceGraph graph) {
        // The base constructor calls this before variant is assigned, so variant reads 0 here.
        // Both branches are empty, so the value does not matter.
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void handleEvent(LabeledValue labelEvent) {
        switch (this.variant) {
            case 0: {
                OrderStatusWrapper event = (OrderStatusWrapper) labelEvent;
                // Both variants close on ordinal 0 and ignore every other action.
                switch (((OrderStatusTag) event.type).ordinal()) {
                    case 0:
                        close();
                        break;
                }
                return;
            }
            default: {
                OrderStatusTwoWrapper event2 = (OrderStatusTwoWrapper) labelEvent;
                switch (((OrderStatusTwo) event2.type).ordinal()) {
                    case 0:
                        close();
                        break;
                }

                return;
            }
        }
    }

    public final int variant;

    public ToolbarScreen(PushFallbackHandler handler, int variant) {
        // Anything the base constructor calls, inject included, sees variant as 0.
        super(handler);
        // variant is assigned right after the super constructor runs; base setup calls neither
        // createScreen nor inject.
        this.variant = variant;
    }

    private final void ignoreGraph(ServiceGraph graph) {}

}
