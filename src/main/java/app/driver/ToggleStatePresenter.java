/*
 * A closable screen that keeps an item id from its events. Ordinal 0 clears the id and closes,
 * ordinal 1 stores the event's Long value, and ordinal 2 closes keeping the last id. inject only
 * checks that the graph is non-null, and createView builds a toggle binding with a cross icon and
 * a close label.
 */
package app.driver;

import app.binding.toggle.ToggleBinding;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import ui.actions.ActionEvent26;
import ui.actions.AmountEditAction;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.resources.ResourceHolder;
import app.view.ControllerProvider;
import java.util.Objects;

public final class ToggleStatePresenter extends BaseScreen {
    public Long itemId;

    public ToggleStatePresenter(PushFallbackHandler fallbackHandler) {
        super(fallbackHandler);
    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        ActionEvent26 actionEvent26 = (ActionEvent26) labeledValue;
        switch (((AmountEditAction) actionEvent26.type).ordinal()) {
            case 0: {
                // The id is cleared before closing, so none survives ordinal 0; ordinals above 2
                // are ignored.
                this.itemId = null;
                this.close();
                break;
            }
            case 1: {
                // The value may be null, which also clears the id; a value that is not a Long
                // throws ClassCastException.
                this.itemId = (Long) actionEvent26.value;
                break;
            }
            case 2: {
                this.close();
                break;
            }
        }
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        // A null graph throws NullPointerException; nothing is stored from it.
        Objects.requireNonNull(serviceGraph);
    }

    @Override
    public final BasePresenter createView(OrderInfo info) {
        BasePresenter controller = new ControllerProvider(info, 9);
        ToggleBinding binding = (ToggleBinding) controller.binding;
        ResourceHolder localizedConfig = controller.resources;
        binding.navigationIcon.setValue(localizedConfig.icon("CROSS"));
        binding.label.setValue(controller.context.strings().closeLabel());
        return controller;
    }
}
