/*
 * Turns screen input into a set call on the Settings2, with the action chosen by mode: 0 the
 * search query, 1 the verification code, and any other mode the amount.
 */
package app.controller;

import app.core.util.Settings2;
import ui.actions.AmountConfirmAction;
import ui.actions.SearchRecipientAction;
import ui.event.DeleteConfirmAction;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Function;

public final class EventMapper implements Function {
   public final int mode;
   public final Settings2 presenter;

   public EventMapper(final Settings2 presenter, final int mode) {
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final Object apply(final Object input) {
      switch(this.mode) {
      case 0: {
         // An empty Optional becomes null, so the stored query is set to null.
         Object query = ((Optional)input).orElse((Object)null);
         return this.presenter.set(SearchRecipientAction.CHANGE_SEARCH_QUERY, query);
      }
      case 1: {
         Object code = ((Optional)input).orElse((Object)null);
         return this.presenter.set(DeleteConfirmAction.CHECK_VERIFICATION_CODE, code);
      }
      default: {
         AmountConfirmAction action = AmountConfirmAction.CHANGE_AMOUNT;
         // Only this mode expects a bare Long rather than an Optional; a null input passes through
         // as null, and any other type throws ClassCastException.
         Long amount = (Long)input;
         return this.presenter.set(action, amount);
      }
      }
   }
}
