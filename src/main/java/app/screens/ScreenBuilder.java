package app.screens;

import app.core.util.Settings2;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.promoui.FormComponent;
import app.request.RequestFactory;
import app.restrictionsui.RestrictionsComponent;
import app.sendui.FieldComponent;
import app.localization.LocalizedText;
import app.ui.actions.PromoActionEvent;
import app.ui.actions.RestrictionActionEvent;
import io.reactivex.rxjava3.core.Observable;
import ui.actions.RestrictionAction;
import ui.actions.TryItAction;

/**
 * The view presenter of a one-layout screen, picked by kind: 7 the promo form (FormComponent),
 * 6 the restrictions request (RestrictionsComponent), 18 the send-money field (FieldComponent).
 * The screen's presenter fills screen's texts and icons; button clicks come back as the screen's
 * action events (close and try-it, exit, exit and send). resources gives the driver's texts and the
 * design's sizes, shapes() the rounded shapes (the send-money avatar's frame).
 * The component is built from the base constructor, so it may read only the base's fields.
 */
public final class ScreenBuilder extends app.controller.BasePresenter {
    public final BaseDelegate screen;
    public final Resources resources;

    public ScreenBuilder(OrderInfo info, int kind) {
        super(info, kind);
        this.screen = this.delegate;
        this.resources = new Resources();
    }

    /** The screen's texts (the session's) and the design's sizes in pixels (the theme's). */
    public final class Resources {
        public LocalizedText texts() {
            return context.strings();
        }

        public app.theme.ThemeResources.Dimensions dimens() {
            return theme.dimensions();
        }
    }

    public Shapes shapes() {
        return new Shapes();
    }

    /** Plain shapes that screens show as a view's content. */
    public static final class Shapes {
        /** A solid light grey rectangle whose corners are rounded by radiusX and radiusY pixels. */
        public android.graphics.drawable.GradientDrawable rounded(Integer radiusX, Integer radiusY) {
            android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
            shape.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
            shape.setColor(0xFFE0E0E0);
            float x = radiusX, y = radiusY;
            shape.setCornerRadii(new float[]{x, y, x, y, x, y, x, y});
            return shape;
        }
    }

    public LocalizedText localization() {
        return context.strings();
    }

    @Override
    public BaseDelegate createView() {
        switch (kind) {
            case 6:
                return new RestrictionsComponent(this);
            case 7:
                return new FormComponent(this);
            case 18:
                return new FieldComponent(this);
            default:
                throw new IllegalArgumentException("no screen of kind " + kind);
        }
    }

    @Override
    public Observable createEvents() {
        switch (kind) {
            case 6: {
                Settings2 binder = new Settings2(this, (action, value) -> new RestrictionActionEvent((Enum) action, value));
                binder.bind(((RestrictionsComponent) delegate).backButton, RestrictionAction.EXIT);
                return binder.build();
            }
            case 7: {
                Settings2 binder = new Settings2(this, (action, value) -> new PromoActionEvent((Enum) action, value));
                FormComponent form = (FormComponent) delegate;
                binder.bind(form.closeButton, TryItAction.EXIT);
                binder.bind(form.button, TryItAction.TRY_IT);
                return binder.build();
            }
            default:
                // The send-money field's taps and texts (back, amount, comment, send, done).
                return ((FieldComponent) delegate).events();
        }
    }

    /**
     * The promo screen's presenter sets its state on the component directly; the restrictions
     * screen shows its restrictions (their rows) and offers "don't ask again" only when it asks
     * (request mode) and skipping is allowed; the send-money field shows its presenter's events:
     * the recipient, whether send is enabled, the transfer's status (the done button once it went
     * through).
     */
    @Override
    public void handleEvent(TaggedValue value) {
        if (kind == 6 && value.type instanceof app.events.RestrictionEvent) {
            RestrictionsComponent restrictions = (RestrictionsComponent) delegate;
            switch ((app.events.RestrictionEvent) value.type) {
                case SET_RESTRICTIONS_DATA:
                    restrictions.list.setValue(value.value);
                    return;
                case SET_REQUEST_MODE:
                    restrictions.neverButton.setVisible(Boolean.TRUE.equals(value.value));
                    return;
                default:
                    restrictions.neverButton.setVisible(false);
                    return;
            }
        }
        if (kind != 18 || !(value.type instanceof app.events.SendMoneyEvent)) {
            return;
        }
        FieldComponent field = (FieldComponent) delegate;
        switch ((app.events.SendMoneyEvent) value.type) {
            case SET_RECIPIENT_INFO:
                field.recipient.setValue(String.valueOf(value.value));
                return;
            case ENABLE_SEND:
                field.sendButton.setEnabled(Boolean.TRUE.equals(value.value));
                return;
            case SHOW_SUCCESS_STATUS: {
                app.tuple.ValuePair sent = (app.tuple.ValuePair) value.value;
                field.status.setValue(localization().moneyTransferredMessage() + ": " + requestFactory.getMoneyFormatter().format((app.api.Money) sent.right) + ", " + sent.left);
                field.status.setVisible(true);
                field.doneButton.setValue(localization().confirmText());
                field.doneButton.setVisible(true);
                return;
            }
            case SHOW_ERROR_STATUS:
                field.status.setValue(localization().transferFailedMessage());
                field.status.setVisible(true);
                return;
            default:
                return;
        }
    }
}
