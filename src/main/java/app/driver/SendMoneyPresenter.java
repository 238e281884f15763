/*
 * Lets a driver send money to a recipient found by search. The constructor subscribes to session
 * updates, so SendStatusHandler kind 0 keeps the currency current. handleEvent tracks the amount
 * and message; on send it builds the transfer comment, shows progress and runs a ProfileRequest
 * through the transfer client. SendStatusHandler kind 1 marks the transfer sent on SUCCESS.
 * updateSendEnabled gates the send button on the sending, sent and amount state.
 */
package app.driver;

import app.tasks2.ActionRunner;
import app.api.Currency;
import app.api.Identifier;
import app.api.Money;
import app.checks.Preconditions;
import app.connection.PushFallbackHandler;
import app.di.FeatureComponent;
import app.events.SendMoneyEvent;
import app.services.ServiceHolder;
import app.localization.LocalizedText;
import app.messages.ProfileRequest;
import app.messages.VehicleState;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.network.ApiGateway;
import app.pix.keyregistration.BiFunctionAdapter;
import app.provider.ServiceGraph;
import app.search.SearchRequest;
import app.orders.SearchType;
import app.responses.ResponseMappers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.screens.ScreenBuilder;
import app.sendui.FieldComponent;
import app.transfer.TransferClient;
import app.controller.BasePresenter;
import app.ui.actions.SendAction;
import app.ui.actions.SendActionEvent;
import app.util.CollectionUtils;

public final class SendMoneyPresenter extends BaseScreen {
    /** The screen's view presenter (made in createView), whose texts the transfer comment is written in. */
    public ScreenBuilder screenContext;
    /**
     * Null until the driver enters an amount, which keeps send disabled.
     */
    public Long amount;
    public Currency currency;
    public String message;
    public final SearchRequest recipient;
    public final SearchType sendMode;
    public boolean sending;
    /**
     * Once true it is never reset, so send stays disabled for the rest of the screen's life.
     */
    public boolean sent = false;
    public ServiceHolder transferService;
    /**
     * Set only by the DONE action, just before the screen closes.
     */
    public boolean transferDone;

    public SendMoneyPresenter(PushFallbackHandler pushFallbackHandler, SearchRequest recipient, SearchType sendMode) {
        super(pushFallbackHandler);
        this.recipient = recipient;
        this.sendMode = sendMode;
        this.eventFactory = new BiFunctionAdapter(26);
        Observable updates = getSession().updates;
        // Subscribed in the constructor, so the currency arrives before onStart.
        LambdaObserver observer = new LambdaObserver(new SendStatusHandler(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        updates.subscribe(observer);
        this.subscriptions.addAll(observer);
    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        LabeledValue labeledValue2 = (SendActionEvent) labeledValue;
        Enum type = labeledValue2.type;
        Object obj = labeledValue2.value;
        // Ordinals: 0 leaves, 1 sets the amount, 2 sets the message, 3 sends, and 4 marks the
        // transfer done and leaves.
        switch (((SendAction) type).ordinal()) {
            case 0:
                refresh();
                return;
            case 1:
                this.amount = (Long) obj;
                updateSendEnabled();
                return;
            case 2:
                // A message change does not affect whether send is enabled.
                this.message = (String) obj;
                return;
            case 3:
                // The money pairs the entered amount with the currency last delivered by a session
                // update.
                Money money = new Money(this.amount, this.currency);
                // emptyToNull keeps an empty message from adding a blank line. For example,
                // "Thanks" gives "Thanks\n" followed by the localized transfer comment.
                String strB = CollectionUtils.emptyToNull(this.message);
                StringBuilder sb = new StringBuilder();
                if (strB != null) {
                    sb.append(strB);
                    sb.append('\n');
                }
                VehicleState vehicleState = (VehicleState) getSession().vehicleState;
                int ordinal = this.sendMode.ordinal();
                // sendMode ordinal 0 uses the driver state's code, ordinal 1 uses the vehicle's
                // code, and any other ordinal uses an empty string.
                String str = ordinal != 0 ? ordinal != 1 ? "" : vehicleState.vehicle.code : vehicleState.code;
                // screenContext is set in createView, so a send depends on the view having been
                // created.
                LocalizedText localization = this.screenContext.localization();
                String string = sb.append(localization.transferComment(vehicleState.name, str, this.recipient.name, this.recipient.term)).toString();
                // sending is set before updateSendEnabled, so the button turns off while the
                // request runs.
                this.sending = true;
                updateSendEnabled();
                post(SendMoneyEvent.SHOW_PROGRESS, Boolean.TRUE);
                // Unwraps the two ServiceHolders built in inject to reach the TransferClient.
                TransferClient transferClient = (TransferClient) ((ServiceHolder) this.transferService.target).target;
                Identifier identifier = this.recipient.driverId;
                ProfileRequest profileRequest = new ProfileRequest();
                profileRequest.recipientId = identifier;
                profileRequest.amount = money;
                profileRequest.message = string;
                Single response = transferClient.gateway.service.execute(profileRequest);
                ResponseMappers responseMappers = new ResponseMappers(24);
                Single mapResponse = RxJavaPlugins.onAssembly(new SingleMap(response, responseMappers));
                ActionRunner actionRunner = new ActionRunner(this, 17);
                // The result reaches SendStatusHandler kind 1; sending is not reset on this path
                // and is cleared only in onStart.
                this.subscriptions.addAll(RxJavaPlugins.onAssembly(new SingleDoFinally(mapResponse, actionRunner)).subscribe(new SendStatusHandler(this, 1), error -> post(SendMoneyEvent.SHOW_ERROR_STATUS, error)));
                return;
            case 4:
                this.transferDone = true;
                refresh();
                return;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start clears sending, enables or disables send again and hides any progress left
        // from earlier.
        this.sending = false;
        updateSendEnabled();
        post(SendMoneyEvent.SHOW_PROGRESS, Boolean.FALSE);
        post(SendMoneyEvent.SET_RECIPIENT_INFO, this.recipient);
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        // The transfer client over the API gateway is wrapped twice. The help flow is only checked
        // for null; its value is not kept.
        this.transferService = new ServiceHolder(new ServiceHolder(new TransferClient((ApiGateway) serviceGraph.gatewayProvider.get()), 20), 28);
        Preconditions.checkNotNull(((FeatureComponent) serviceGraph.features).helpFlow());
    }

    /** The screen is left (EXIT, or DONE once the transfer went through): it closes, and its caller reads sent. */
    @Override
    public final void refresh() {
        finish();
    }

    public final void updateSendEnabled() {
        Long l;
        boolean z;
        // For example, amount 500 with nothing sending and nothing sent enables send; amount 0 or
        // null disables it.
        if (!this.sending && !this.sent && (l = this.amount) != null && l > 0L) {
            z = true;
        } else {
            z = false;
        }
        post(SendMoneyEvent.ENABLE_SEND, Boolean.valueOf(z));
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        ScreenBuilder screenBuilder = new ScreenBuilder(orderInfo, 18);
        // Kept so that a send can build its comment from this builder's localized texts.
        this.screenContext = screenBuilder;
        FieldComponent fieldComponent = (FieldComponent) screenBuilder.screen;
        fieldComponent.backButton.setContent(screenBuilder.icons.get("ARROW_LEFT"));
        // The avatar shape uses the same dimension value for both arguments.
        fieldComponent.avatar.setContent(screenBuilder.shapes().rounded(screenBuilder.resources.dimens().get(2), screenBuilder.resources.dimens().get(2)));
        LocalizedText localizedText = screenBuilder.localization();
        fieldComponent.title.setContent(localizedText.sendMoneyTitle());
        fieldComponent.subtitle.setContent(localizedText.sendMoneySubtitle());
        fieldComponent.commentInput.setHint(localizedText.sendMoneyCommentHint());
        fieldComponent.commentInput.setInputType(257);
        fieldComponent.sendButton.setContent(localizedText.sendMoneySend());
        fieldComponent.footer.setContent(localizedText.sendMoneyFooter());
        return screenBuilder;
    }
}
