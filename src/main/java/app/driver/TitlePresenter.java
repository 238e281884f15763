/*
 * Lets the user edit a title: createView builds the form with a 255-character limit and onStart
 * posts the held titleData. handleEvent records typed text and closes on either exit action,
 * leaving titleText for whoever reads it once the screen ends.
 */
package app.driver;

import app.events.TitleEvent;
import app.connection.PushFallbackHandler;
import app.provider.ServiceGraph;
import ui.actions.MessageAction;
import ui.event.MessageEvent;
import app.forms.FormScreen;
import app.messages.TitleInfo;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.titlebinding.TitleBinding;

public final class TitlePresenter extends BaseScreen {
    public String titleText;
    public TitleInfo titleData;

    public TitlePresenter(PushFallbackHandler logger) {
        super(logger);
    }

    @Override
    public final BasePresenter createView(OrderInfo view) {
        FormScreen presenter = new FormScreen(view, 16);
        TitleBinding binding = (TitleBinding) presenter.binding;
        binding.backButton.setContent(presenter.icons.get("ARROW_LEFT"));
        binding.header.setContent(presenter.texts().titleScreenHeader());
        binding.titleInput.setHint(presenter.texts().titleInputHint());
        // at most 255 characters of any kind
        binding.titleInput.validator.setPattern("^[\\s\\S]{0,255}$");
        binding.continueButton.setContent(presenter.theme.colors().buttonStyle());
        return presenter;
    }

    @Override
    public final void inject(ServiceGraph graph) {}

    @Override
    public final void onStart() {
        super.onStart();
        // titleData is posted as it stands, even if it was never assigned.
        postValue(TitleEvent.SET_TITLE, titleData);
    }

    @Override
    public final void handleEvent(LabeledValue labeledEvent) {
        MessageEvent event = (MessageEvent) labeledEvent;
        int ordinal = ((MessageAction) event.type).ordinal();
        // Ordinal 2 stores each text change; 1 keeps the text, turning null into an empty string,
        // and closes; 0 clears it to null and closes; other ordinals are ignored. After closing,
        // null marks the ordinal 0 exit and any string the ordinal 1 exit.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                titleText = (String) event.value;
                return;
            }
            if (titleText == null) {
                titleText = "";
            }
            close();
            return;
        }
        titleText = null;
        close();
    }
}
