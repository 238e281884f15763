/*
 * Handles a mode screen in two roles. As a consumer, it shows the demo or production value of the
 * current settings in the summary flow, according to a Boolean carried in an Optional. As a
 * function, it turns a click's Unit into a choose-operation event for the operation mapped to
 * either the back option or the main option.
 */
package app.screen.binding;

import app.controller.ScreenController;
import app.ui.event.OperationEventPayload;
import app.ui.event.OperationEvent;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import mode.ModeContext;
import settings.ModeSettings;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Optional;

public final class ModeToggleHandler implements Consumer, Function {
   public final int kind;
   public final ModeContext context;

   public ModeToggleHandler(ModeContext context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public void accept(Object value) {
      // The Optional must hold a Boolean; an empty one makes get() throw NoSuchElementException.
      Optional enabled = (Optional) value;
      ScreenController controller = this.context;
      ModeSettings settings = controller.settingsHolder.current();
      ((OperationState) controller.operationState).summaryFlow.present(((Boolean) enabled.get()).booleanValue() ? settings.demoModeValue() : settings.prodModeValue());
   }

   @Override
   public Object apply(Object value) {
      Unit unitValue = (Unit) value;
      // Kind 1 looks up the back option and every other kind the main one. If the option has no
      // entry in the map, HashMap.get gives null, and the payload carries a null operation.
      switch(this.kind) {
      case 1:
         ModeContext backContext = this.context;
         Object backOperation = ((HashMap) backContext.operations).get(((OperationState) backContext.operationState).backOption);
         OperationEvent backEvent = OperationEvent.PROCESS_CHOSEN_OPERATION;
         return new OperationEventPayload(backEvent, backOperation);
      default:
         ModeContext mainContext = this.context;
         Object mainOperation = ((HashMap) mainContext.operations).get(((OperationState) mainContext.operationState).mainOption);
         OperationEvent mainEvent = OperationEvent.PROCESS_CHOSEN_OPERATION;
         return new OperationEventPayload(mainEvent, mainOperation);
      }
   }
}
