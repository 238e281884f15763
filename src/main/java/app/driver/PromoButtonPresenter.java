/*
 * Shows a promo for a floating button and records whether the driver accepts it. inject builds the
 * promo service chain and stores it in promoState. onStart reads it back, asks the gateway for
 * PROMO_FLOATING_BUTTON promos, maps the response twice and passes the result to SwitchingCallback
 * kind 21. handleEvent sets promoVisible and closes the screen through refresh.
 */
package app.driver;

import app.support.SwitchingCallback;
import app.checks.Preconditions;
import app.connection.PushFallbackHandler;
import app.form.field.AppComponent;
import app.bubble.ComposedFunctions;
import app.messaging2.CallbackAdapter;
import app.localization.LocalizedText;
import app.messages.PromoRequest;
import app.messages.PromoType;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.network.ApiGateway;
import app.promo.PromoApi;
import app.promoui.FormComponent;
import app.provider.ServiceGraph;
import dns.client.ResolverHolderC;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.screens.ScreenBuilder;
import app.controller.BasePresenter;
import app.ui.actions.PromoActionEvent;
import ui.actions.TryItAction;
import app.wrappers.ResolverWrapper;

import java.util.ArrayList;

public final class PromoButtonPresenter extends BaseScreen {
    /**
     * True only after the TRY_IT action. It is reset to false by EXIT.
     */
    public boolean promoVisible;
    public AppComponent promoState;

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        // Ordinal 0 closes with promoVisible false and ordinal 1 closes with it true; other
        // ordinals are ignored and leave the screen open.
        int ordinal = ((TryItAction) ((PromoActionEvent) labeledValue).type).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.promoVisible = true;
                refresh();
                return;
            }
            return;
        }
        this.promoVisible = false;
        refresh();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // promoState is built in inject; onStart throws if that has not run first.
        ResolverHolderC resolverHolder = (ResolverHolderC) ((ResolverWrapper) this.promoState.holder).delegate;
        ArrayList arrayList = new ArrayList();
        // The request asks for exactly one promo type, the floating button.
        arrayList.add(PromoType.PROMO_FLOATING_BUTTON);
        PromoRequest promoRequest = new PromoRequest();
        promoRequest.types = arrayList;
        Single mapResponse = ((ApiGateway) resolverHolder.gateway).service.execute(promoRequest);
        ComposedFunctions composedFunctions = new ComposedFunctions(9);
        Single mapResponse2 = RxJavaPlugins.onAssembly(new SingleMap(mapResponse, composedFunctions));
        CallbackAdapter callbackAdapter = new CallbackAdapter(3);
        Single mapResponse3 = RxJavaPlugins.onAssembly(new SingleMap(mapResponse2, callbackAdapter));
        SwitchingCallback switchingCallback = new SwitchingCallback(this, 21);
        // All the work on the result happens in the doOnSuccess step, so the subscriber discards
        // the value. Errors go to the RxJavaPlugins error handler.
        Disposable h = RxJavaPlugins.onAssembly(new SingleDoOnSuccess(mapResponse3, switchingCallback)).subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
        this.subscriptions.addAll(h);
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        // The promo API provider is reached through the ServiceGraph held inside the graph's
        // messaging entry.
        PromoApi promoApi = (PromoApi) ((ServiceGraph) ((com.google.firebase.messaging.o_2) serviceGraph.messaging).a).promoApiProvider.get();
        // Fails fast when the provider returns null instead of failing later in onStart.
        Preconditions.checkNotNull(promoApi);
        ResolverHolderC resolverHolder = new ResolverHolderC(promoApi);
        // The wrapper is stored as the component's holder, so onStart can unwrap it back to this
        // same ResolverHolderC and its gateway.
        ResolverWrapper resolverWrapper = new ResolverWrapper(resolverHolder, 2);
        AppComponent appComponent = new AppComponent(28, false);
        appComponent.holder = resolverWrapper;
        this.promoState = appComponent;
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        ScreenBuilder screenBuilder = new ScreenBuilder(orderInfo, 7);
        LocalizedText localization = screenBuilder.localization();
        FormComponent formComponent = (FormComponent) screenBuilder.screen;
        formComponent.title.setContent(localization.promoTitle());
        formComponent.message.setContent(localization.promoMessage());
        formComponent.button.setContent(localization.promoButton());
        // The close button shows the builder's CROSS icon, not a localized text.
        formComponent.closeButton.setContent(screenBuilder.icons.get("CROSS"));
        return screenBuilder;
    }

    /**
     * The promo is left (EXIT, or TRY_IT): it closes, and its opener reads promoVisible (the driver chose to try the
     * floating button).
     */
    @Override
    public final void refresh() {
        finish();
    }

    public PromoButtonPresenter(PushFallbackHandler pushFallbackHandler) {
        super(pushFallbackHandler);
    }
}
