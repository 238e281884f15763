/*
 * Builds a fresh UI event object on each get() call, chosen by the id fixed at construction, so
 * one instance stands for one prepared action. The ids group by event family: 0–1 merge, 2–8 order
 * details, 9–14 credit card, 15–20 phone input results, 21 and 23 single exit events, 24–28 driver
 * map.
 */
package app.orderflow;

import app.ui.event.PasswordEvent;
import app.ui.event.MergeActionEvent;
import app.ui.event.AccountEvent;
import app.ui.event.PhoneInputResult;
import app.signin.PhotoSource;

import ui.actions.OrderDetailsAction;
import ui.actions.ActionEvent16;
import ui.actions.CreditCardAction;
import ui.actions.ActionEvent20;
import ui.actions.OfferBidAction;
import ui.actions.ActionEvent28;
import ui.actions.DriverMapAction;
import ui.actions.ActionEvent32;

import ui.event.EmailRegionAction;
import ui.event.EmailRegionEvent;
import ui.event.NameSurnameAction;
import ui.event.NameSurnameEvent;

import java.util.HashSet;
import java.util.function.Supplier;

public final class ActionSupplier
    implements Supplier {
  /**
   * Selects the branch in get(); it never changes, so repeated calls build the same kind of object
   * each time.
   */
  public final int id;

  public ActionSupplier(int id) {
    this.id = id;
  }

  @Override
  public final Object get() {
    // Several ids give the same result: 2 and 3 give OrderDetailsAction.EXIT, 4, 6, 7 and 8 give
    // DECIDED_NOT_TO_CANCEL_ORDER, and 9 and 12 give EXIT_WITH_OFFER_DISPOSED_CONFIRM.
    switch (id) {
      case 0:
        return new MergeActionEvent(PasswordEvent.AGREE_TO_MERGE, null);
      case 1: return new MergeActionEvent(PasswordEvent.EXIT, null);

      case 2:
        return new ActionEvent16(OrderDetailsAction.EXIT, null);
      case 3: return new ActionEvent16(OrderDetailsAction.EXIT, null);
      case 4:
        return new ActionEvent16(OrderDetailsAction.DECIDED_NOT_TO_CANCEL_ORDER, null);
      case 5: return new ActionEvent16(OrderDetailsAction.CANCEL_ORDER_FROM_WARNING, null);
      case 6:
        return new ActionEvent16(OrderDetailsAction.DECIDED_NOT_TO_CANCEL_ORDER, null);

      case 7:
        return new ActionEvent16(OrderDetailsAction.DECIDED_NOT_TO_CANCEL_ORDER, null);

      case 8:
        return new ActionEvent16(OrderDetailsAction.DECIDED_NOT_TO_CANCEL_ORDER, null);

      case 9:
        return new ActionEvent20(CreditCardAction.EXIT_WITH_OFFER_DISPOSED_CONFIRM, null);

      case 10:
        return new ActionEvent20(CreditCardAction.ADD_CREDIT_CARD, null);

      case 11:
        return new ActionEvent20(CreditCardAction.ADD_CREDIT_CARD_CANCELLED, null);

      case 12:
        return new ActionEvent20(CreditCardAction.EXIT_WITH_OFFER_DISPOSED_CONFIRM, null);

      // For ids 13 and 14 the offer bid action is not at top level; it travels as the payload of a
      // CUSTOM credit card event.
      case 13:
        return new ActionEvent20(CreditCardAction.CUSTOM,
            new ActionEvent28(OfferBidAction.GO_OFFLINE_CONFIRM, null));

      case 14:
        return new ActionEvent20(CreditCardAction.CUSTOM,
            new ActionEvent28(OfferBidAction.OPEN_CUSTOM_MANUALLY_ESTIMATION_PAGE, null));

      case 15:
        return new PhoneInputResult(AccountEvent.SAVE, null);
      case 16: return new PhoneInputResult(AccountEvent.GOTO_APP_SETTINGS, null);
      // Ids 17 and 19 share OBTAIN_IMAGE and differ only in the PhotoSource payload: camera for
      // 17, gallery for 19.
      case 17:
        return new PhoneInputResult(AccountEvent.OBTAIN_IMAGE, PhotoSource.CAMERA);

      case 18:
        return new PhoneInputResult(AccountEvent.LOGOUT_CONFIRMED, null);

      case 19:
        return new PhoneInputResult(AccountEvent.OBTAIN_IMAGE, PhotoSource.GALLERY);

      case 20:
        return new PhoneInputResult(AccountEvent.DELETE_CURRENT_AVATAR, null);

      case 21:
        return new EmailRegionEvent(EmailRegionAction.EXIT, null);
      // Id 22 returns a new empty HashSet rather than an event.
      case 22:
        return new HashSet();

      case 23:
        return new NameSurnameEvent(NameSurnameAction.EXIT, null);

      case 24:
        return new ActionEvent32(DriverMapAction.CANCEL_RUNNING_ORDER, null);

      case 25:
        return new ActionEvent32(DriverMapAction.CANCEL_RUNNING_ORDER, null);

      case 26:
        return new ActionEvent32(DriverMapAction.LOCATION_POLICY_ACCEPTED, null);

      case 27:
        return new ActionEvent32(DriverMapAction.ADD_CREDIT, null);

      case 28:
        return new ActionEvent32(DriverMapAction.BACKGROUND_RESTRICTIONS_RESOLVE_AGREED, null);
    }

    // Any id outside 0 to 28, including negatives, falls through to the same event as ids 24 and
    // 25, so no id makes get() throw.
    return new ActionEvent32(DriverMapAction.CANCEL_RUNNING_ORDER, null);
  }
}
