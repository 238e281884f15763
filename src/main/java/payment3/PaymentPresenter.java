/*
 * Runs the payment top-up screen. createView builds the model with every field. createEvents turns
 * toolbar, account, amount and continue interactions, plus the state view's results, into one
 * stream of PaymentAccountAction events. handleEvent applies each incoming TopUpEvent to the form.
 * handleEvent only writes to model widgets, while user input leaves only through the event stream.
 */
package payment3;

import screens.ActionPresenter;
import app.screens.BaseDelegate;
import app.screens.StepFlow;
import app.screens.FooterListPresenter;
import app.screens.SimplePresenter;
import app.screens.SearchPresenter;

import overlay.OverlayPresenter;
import app.ui.overlay.StatefulPresenter;
import app.ui.overlay.TextBasePresenter;
import overlay.ValuePresenter;

import app.core.util.Settings2;

import io.reactivex.rxjava3.core.Observable;
import app.reactive.PredicateFunc;

import app.money.MoneyFormatter;

import app.errors.ErrorReporter;

import app.messages.PaymentMethodType;
import app.messages.PaymentMethod;

import app.api.Currency;
import app.api.Money;

import app.presentation.events.TargetLabel;
import app.presentation.events.TopUpEvent;
import app.presentation.events.TopUpPayloadEvent;

import ui.event.PaymentAccountAction;

import app.dispatch4.ActionSupplier;

import app.mapping2.EventFactory;

import app.core.TaggedState;

import app.cards.PaymentDetails;
import app.payment2.CardMethod;

import app.model.TaggedValue;
import app.model.OrderInfo;

import app.controller.BasePresenter;

import texts.PaymentTexts;

import strings.LocalizedStrings;

import progress.ProgressConfig;

import dialogs.InputDialog;
import dialogs.InputDialogBuilder;

import lambdas.IndexedLambda;

public final class PaymentPresenter extends BasePresenter {
    /**
     * this.model must already be a PaymentModel once the super constructor returns, because its
     * toolbar title and continue button are set right away; the continue button starts disabled.
     */
    public PaymentPresenter(OrderInfo order) {
        super(order, 0);
        ((PaymentModel) this.model).toolbar.setTitle(this.services.strings().topUpTitle());
        ((PaymentModel) this.model).continueButton.setEnabled(false);
    }

    @Override
    public final Observable createEvents() {
        // Settings2 collects each binding, and build returns them as one Observable.
        Settings2 bindings = new Settings2(this, new EventFactory(5));
        PaymentModel model = (PaymentModel) this.model;
        bindings.bindClick(model.toolbar, PaymentAccountAction.EXIT);
        bindings.bindClick(model.accountField, PaymentAccountAction.CHANGE_PAYMENT_ACCOUNT);
        // Amount edits are mapped before they become CHANGE_VALUE events, while the other controls
        // emit bare click actions.
        Observable selected = model.amountField.valueChanges();
        IndexedLambda mapping = new IndexedLambda(17);
        bindings.bindValue(selected, PaymentAccountAction.CHANGE_VALUE, mapping);
        bindings.bindClick(model.continueButton, PaymentAccountAction.CONTINUE);
        // Results from the state view, where case 16 of handleEvent shows the code dialog, join
        // the same stream.
        bindings.merge(model.stateView.results);
        return bindings.build();
    }

    @Override
    public final BaseDelegate createView() {
        // Every field is created here; createEvents and handleEvent assume all of them are set.
        PaymentModel model = new PaymentModel(this);
        IndexedLambda fieldFactory = new IndexedLambda(11);
        model.methodSelector = new SimplePresenter(model, fieldFactory);
        IndexedLambda labelFactory = new IndexedLambda(12);
        model.paymentLabel = new FooterListPresenter(model, labelFactory);
        IndexedLambda accountFactory = new IndexedLambda(13);
        model.accountField = new StepFlow(model, accountFactory);
        IndexedLambda amountFactory = new IndexedLambda(14);
        model.amountField = new SearchPresenter(model, amountFactory);
        IndexedLambda continueFactory = new IndexedLambda(15);
        model.continueButton = new StepFlow(model, continueFactory);
        IndexedLambda summaryFactory = new IndexedLambda(16);
        model.summaryField = new SimplePresenter(model, summaryFactory);
        return model;
    }

    @Override
    public final void handleEvent(TaggedValue tagged) {
        // The payload's type depends on the event type; each case casts it, so a payload of the
        // wrong type throws ClassCastException.
        TaggedValue event = (TopUpPayloadEvent) tagged;
        Enum type = event.type;
        Object payload = event.value;
        // The event type's ordinal selects which part of the form is updated
        switch (((TopUpEvent) type).ordinal()) {
            // Case 0 gets a linked card or null. With a card, the account row shows "* " joined
            // with the card's last digits, and the label shows an icon keyed by the card's code.
            // With null, the row shows the no-card text, and the label is hidden and cleared.
            case 0: {
                TaggedState card = (CardMethod) payload;
                boolean hasCard = card != null;
                PaymentModel model = (PaymentModel) this.model;
                app.screens.BasePresenter account = model.accountField;
                FooterListPresenter label = model.paymentLabel;
                account.setValue(hasCard ? com.appsflyer.internal.f_2.l("* ", ((PaymentDetails) card.value).lastDigits) : texts().noCardText());
                label.setVisible(hasCard);
                label.setValue(hasCard ? this.icons.icon(ErrorReporter.cardIconKey(((PaymentDetails) card.value).code)) : null);
                return;
            }
            // Case 1 hides both the account row and its label.
            case 1: {
                PaymentModel model = (PaymentModel) this.model;
                model.accountField.setVisible(false);
                model.paymentLabel.setVisible(false);
                return;
            }
            // Case 2: BY_CARD gets the fixed card label, and any other method gets a label looked
            // up through its name key.
            case 2: {
                PaymentMethod method = (PaymentMethod) payload;
                ((PaymentModel) this.model).methodSelector.setValue(method == PaymentMethod.BY_CARD ? texts().cardLabel() : texts().methodLabel(ErrorReporter.methodNameKey(method)));
                return;
            }
            // Case 3: the currency becomes the amount field's search source, hint and placeholder;
            // the placeholder is zero in that currency, formatted by MoneyFormatter.
            case 3: {
                Currency currency = (Currency) payload;
                PaymentModel model = (PaymentModel) this.model;
                SearchPresenter field = model.amountField;
                field.searchSource = currency;
                PaymentTexts paymentTexts = texts();
                String currencyName = null;
                // A null currency passes a null name to the hint text and to the zero Money.
                if (currency != null) {
                    currencyName = currency.toString();
                }
                field.setHint(paymentTexts.amountHint(currencyName));
                StatefulPresenter statefulPresenter = model.amountField;
                this.services.moneyFormatter();
                String placeholder = MoneyFormatter.formatMoney(new Money(Long.valueOf(0L), currency));
                statefulPresenter.placeholder.set(placeholder);
                return;
            }
            // Case 4: true shows a cross icon, false a left arrow.
            case 4: {
                boolean closeMode = (Boolean) payload;
                ((PaymentModel) this.model).toolbar.setValue(this.icons.icon(closeMode ? "CROSS" : "ARROW_LEFT"));
                return;
            }
            // Case 5: null money clears the amount info text.
            case 5: {
                Money money = (Money) payload;
                ValuePresenter field = ((PaymentModel) this.model).amountField;
                String text = null;
                if (money != null) {
                    text = texts().amountInfoText(this.services.moneyFormatter().format(money));
                }
                field.setValue(text);
                return;
            }
            // Case 6 shows the minimum-amount error built from the formatted payload; case 8 does
            // the same for the maximum.
            case 6: {
                ((PaymentModel) this.model).amountField.setError(texts().minimumAmountText(this.services.moneyFormatter().format((Money) payload)));
                return;
            }
            // Case 7 ignores its payload and shows the footer.
            case 7: {
                ((PaymentModel) this.model).footerView.show(new ActionSupplier(this, 9), false, 3000L);
                return;
            }
            case 8: {
                ((PaymentModel) this.model).amountField.setError(texts().maximumAmountText(this.services.moneyFormatter().format((Money) payload)));
                return;
            }
            // Case 9: the summary row is shown with the total text only when money is non-null;
            // otherwise it is hidden and cleared.
            case 9: {
                Money money = (Money) payload;
                PaymentModel model = (PaymentModel) this.model;
                model.summaryField.setVisible(money != null);
                model.summaryField.setValue(money != null ? texts().totalText(this.services.moneyFormatter().format(money)) : null);
                return;
            }
            // Case 10 passes the Boolean loading flag straight to the continue button's progress.
            case 10: {
                ActionPresenter button = ((PaymentModel) this.model).continueButton;
                Boolean loading = (Boolean) payload;
                button.progress.set(loading);
                return;
            }
            // Cases 11, 13 and 14 set the account text from a String payload and pair it with one
            // fixed method icon each.
            case 11: {
                PaymentModel model = (PaymentModel) this.model;
                model.accountField.setValue((String) payload);
                model.paymentLabel.setValue(this.icons.icon("PAYMENT_PIX"));
                return;
            }
            // Case 12: BY_MTN, BY_MPESA and BY_ORANGE_MONEY targets get their own icon, and any
            // other target leaves the label value null.
            case 12: {
                TargetLabel targetLabel = (TargetLabel) payload;
                PaymentModel model = (PaymentModel) this.model;
                model.accountField.setValue(targetLabel.label);
                PaymentMethod target = targetLabel.target;
                String str = target == PaymentMethod.BY_MTN ? "PAYMENT_MTN" : target == PaymentMethod.BY_MPESA ? "PAYMENT_MPESA" : target == PaymentMethod.BY_ORANGE_MONEY ? "PAYMENT_ORANGE_MONEY" : null;
                model.paymentLabel.setValue(str != null ? this.icons.icon(str) : null);
                return;
            }
            case 13: {
                PaymentModel model = (PaymentModel) this.model;
                model.accountField.setValue((String) payload);
                model.paymentLabel.setValue(this.icons.icon("PAYMENT_FAWRY"));
                return;
            }
            case 14: {
                PaymentModel model = (PaymentModel) this.model;
                model.accountField.setValue((String) payload);
                model.paymentLabel.setValue(this.icons.icon("PAYMENT_SMARTRAHAL"));
                return;
            }
            // Case 15: true shows a progress overlay in the menu view and false hides it; a null
            // payload fails when unboxed.
            case 15: {
                if ((Boolean) payload) {
                    OverlayPresenter menu = ((PaymentModel) this.model).menuView;
                    LocalizedStrings strings = this.services.strings();
                    menu.show(new ProgressConfig(strings, 0));
                    return;
                }
                ((PaymentModel) this.model).menuView.hide();
                return;
            }
            // Case 16 builds a numeric code dialog with maxLength 4; the pattern matches 0 to 4
            // digits, so "" and "123" match, while "12a" and "12345" do not.
            case 16: {
                LocalizedStrings strings = this.services.strings();
                InputDialogBuilder builder = new InputDialogBuilder(new IndexedLambda(18), strings.codeTitle());
                builder.message = strings.codeMessage();
                builder.hint = strings.codeHint();
                builder.addAction(new PredicateFunc(6), strings.confirmLabel());
                builder.maxLength = 4;
                builder.pattern = "^[0-9]{0,4}$";
                InputDialog dialog = builder.build();
                ((PaymentModel) this.model).stateView.show(dialog);
                return;
            }
            // Case 17: true switches the continue button to the pay text, false to the continue
            // text.
            case 17: {
                Boolean payMode = (Boolean) payload;
                ((PaymentModel) this.model).continueButton.setValue(payMode.booleanValue() ? texts().payText() : texts().continueText());
                return;
            }
            // Ordinals beyond 17 change nothing.
            default: {
                return;
            }
        }
    }
}
