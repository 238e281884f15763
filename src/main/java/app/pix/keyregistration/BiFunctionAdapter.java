/*
 * Turns an event label and a payload into one wrapper object, and the int given at construction
 * fixes which of thirty-one wrapper types every call builds. apply reads switching_field and casts
 * the first argument to that branch's label type. It passes the second argument through untouched
 * as the payload. Values 0 to 29 each pick their own case, and every other int, negative or
 * larger, falls to the default. The instance holds no other state, so one adapter always builds
 * the same wrapper type or throws.
 */
package app.pix.keyregistration;

import ui.actions.SimpleExitAction;
import ui.actions.SimpleExitActionPayload;
import ui.actions.StripeSetupAction;
import ui.actions.StripeSetupActionPayload;
import ui.actions.TimeAction;
import ui.actions.TimeActionPayload;
import ui.actions.TimeSettingsAction;
import ui.actions.TimeSettingsActionPayload;

import app.presentation.events.AccountInfoEvent;
import app.presentation.events.AccountInfoPayloadEvent;
import app.presentation.events.PersonalInfoEvent;
import app.presentation.events.PersonalInfoPayloadEvent;
import app.presentation.events.RatingEvent;
import app.presentation.events.RatingPayloadEvent;

import app.events.AccountEvent;
import app.events.BalanceEvent;
import app.events.BannerEvent;
import app.events.CancelEvent;
import app.events.ChannelsEvent;
import app.events.ChannelsEventPayload;
import app.events.CompanyProfileEvent;
import app.events.ComponentEvent;
import app.events.ComponentEventPayload;
import app.events.ContactEvent;
import app.events.MenuAction;
import app.events.ContentHolder;
import app.events.ExitEvent;
import app.events.FilterEvent;
import app.events.ImageEvent;
import app.events.ImageEventPayload;
import app.events.InputEvent;
import app.events.JobsListEvent;
import app.events.KioskEvent;
import app.ui.event.OperationEvent;
import app.events.OperationEventPayload;
import app.events.OrderCardEvent;
import app.events.OrderDetailsEvent;
import app.events.OrderEvent;
import app.events.OrdersListEvent;
import app.ui.event.PermissionEvent;
import app.events.PermissionEventPayload;
import app.events.RecipientEvent;
import app.events.RestrictionEvent;
import app.events.ScanEvent;
import app.ui.event.SearchEvent;
import app.events.SearchEventPayload;
import app.events.SettingsAction;
import app.events.SettingsActionPayload;
import app.events.SettingsEvent;
import app.events.SettingsEventPayload;
import app.events.SendMoneyEvent;
import app.events.StateChangeEvent;
import app.events.StateChangeEventPayload;
import app.state.StateEvent;
import app.events.StateEventPayload;
import app.events.TitleEvent;
import app.events.UpdateEvent;
import app.events.OrderCardMessage;
import app.events.YesNoEvent;
import app.events.AlertEvent;

import java.util.function.BiFunction;

/**
 * Builds a labelled pair from an event and a payload. switching_field picks the pair type, and any
 * value outside 0 to 29 builds a StateEventPayload.
 */
public final class BiFunctionAdapter implements BiFunction {
    /**
     * Set once in the constructor and never changed, it is the only input to the branch choice.
     * For example, 12 builds a StateChangeEventPayload, while 30 or -1 builds a StateEventPayload.
     */
    public final int switching_field;

    @Override
    public final Object apply(Object object, Object object2) {
        // Each branch casts object to its label type before building, so a label of another type
        // throws ClassCastException and no wrapper is made. A null label passes any cast and
        // yields a wrapper that holds null. Writing the cast back into object serves only that
        // check, and object2 is never cast or checked.
        switch (this.switching_field) {
            default: {
                object = (StateEvent)((Object)object);
                // Example: new BiFunctionAdapter(40).apply(stateEvent, payload) lands here and
                // returns new StateEventPayload(stateEvent, payload), but a label that is not a
                // StateEvent throws first.
                return new StateEventPayload((StateEvent)object, object2);
            }
            // This is the only case that names its types fully qualified, because both come from
            // app.viewstate rather than the imports.
            case 29: {
                // The payout setup screen's view flags (ScreenFactory's default modal).
                return new app.viewstate.FlagWithValue((app.viewstate.ViewFlag) object, object2);
            }
            // In this case and in cases 26, 24 to 18, 16 to 14 and 7, the wrapper's name does not
            // echo the label type's name. Find a branch by its label type or number, not by the
            // wrapper name.
            case 28: {
                object = (MenuAction)((Object)object);
                return new ContentHolder((MenuAction)object, object2);
            }
            case 27: {
                object = (SettingsAction)((Object)object);
                return new SettingsActionPayload((SettingsAction)object, object2);
            }
            case 26: {
                object = (SendMoneyEvent)((Object)object);
                return new SettingsEventPayload((SendMoneyEvent)object, object2);
            }
            case 25: {
                object = (ChannelsEvent)((Object)object);
                return new ChannelsEventPayload((ChannelsEvent)object, object2);
            }
            case 24: {
                object = (OrdersListEvent)((Object)object);
                return new FilterEvent((OrdersListEvent)object, object2);
            }
            case 23: {
                object = (TitleEvent)((Object)object);
                return new CancelEvent((TitleEvent)object, object2);
            }
            case 22: {
                object = (ContactEvent)((Object)object);
                return new AlertEvent((ContactEvent)object, object2);
            }
            case 21: {
                object = (RecipientEvent)((Object)object);
                return new YesNoEvent((RecipientEvent)object, object2);
            }
            case 20: {
                object = (OrderCardEvent)((Object)object);
                return new OrderCardMessage((OrderCardEvent)object, object2);
            }
            case 19: {
                object = (JobsListEvent)((Object)object);
                return new UpdateEvent((JobsListEvent)object, object2);
            }
            case 18: {
                object = (CompanyProfileEvent)((Object)object);
                return new ScanEvent((CompanyProfileEvent)object, object2);
            }
            case 17: {
                object = (RatingEvent)((Object)object);
                return new RatingPayloadEvent((RatingEvent)object, object2);
            }
            case 16: {
                object = (OrderDetailsEvent)((Object)object);
                return new InputEvent((OrderDetailsEvent)object, object2);
            }
            case 15: {
                object = (BalanceEvent)((Object)object);
                return new KioskEvent((BalanceEvent)object, object2);
            }
            case 14: {
                object = (OrderEvent)((Object)object);
                return new BannerEvent((OrderEvent)object, object2);
            }
            case 13: {
                object = (ComponentEvent)((Object)object);
                return new ComponentEventPayload((ComponentEvent)object, object2);
            }
            case 12: {
                object = (StateChangeEvent)((Object)object);
                return new StateChangeEventPayload((StateChangeEvent)object, object2);
            }
            case 11: {
                // OperationEvent is the app.ui.event enum, and so are PermissionEvent and
                // SearchEvent in cases 9 and 10. Their wrappers, and ExitEvent in case 7, are the
                // app.events classes, not the app.ui.event classes of the same names.
                object = (OperationEvent)((Object)object);
                return new OperationEventPayload((OperationEvent)object, object2);
            }
            case 10: {
                object = (SearchEvent)((Object)object);
                return new SearchEventPayload((SearchEvent)object, object2);
            }
            case 9: {
                object = (PermissionEvent)((Object)object);
                return new PermissionEventPayload((PermissionEvent)object, object2);
            }
            case 8: {
                object = (ImageEvent)((Object)object);
                return new ImageEventPayload((ImageEvent)object, object2);
            }
            case 7: {
                object = (RestrictionEvent)((Object)object);
                return new ExitEvent((RestrictionEvent)object, object2);
            }
            // The cast to Enum runs first, so a non-Enum argument throws ClassCastException there,
            // and a non-null Enum throws it on the next line. Whatever passes, the wrapper's label
            // is null, and AccountEvent here is the app.events class, not the app.ui.event enum.
            case 6: {
                // only a null event is accepted here
                if ((Enum) object != null) {
                    throw new ClassCastException();
                }
                return new AccountEvent(null, object2);
            }
            case 5: {
                object = (TimeAction)((Object)object);
                return new TimeActionPayload((TimeAction)object, object2);
            }
            case 4: {
                object = (TimeSettingsAction)((Object)object);
                return new TimeSettingsActionPayload((TimeSettingsAction)object, object2);
            }
            case 3: {
                object = (SimpleExitAction)((Object)object);
                return new SimpleExitActionPayload((SimpleExitAction)object, object2);
            }
            case 2: {
                object = (AccountInfoEvent)((Object)object);
                return new AccountInfoPayloadEvent((AccountInfoEvent)object, object2);
            }
            case 1: {
                object = (StripeSetupAction)((Object)object);
                return new StripeSetupActionPayload((StripeSetupAction)object, object2);
            }
            case 0: {
                object = (PersonalInfoEvent)((Object)object);
                return new PersonalInfoPayloadEvent((PersonalInfoEvent)object, object2);
            }
        }
    }

    /**
     * Stores n without a range check. A value outside 0 to 29 is not rejected here; it sends every
     * apply call to the default branch.
     */
    public BiFunctionAdapter(int n) {
        this.switching_field = n;
    }
}
