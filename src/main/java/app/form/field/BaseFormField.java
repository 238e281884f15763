package app.form.field;

import app.controller.ExtendedController;
import app.screen.binding.ActivityFieldExtractor;
import app.screens.SelectorPresenter;
import app.screens.SimplePresenter;
import app.screens.StatusPresenter;
import app.screens.StepFlow;

/**
 * Base for editor fields; every binding uses extractor kinds 8-13, which read from a
 * DocumentsActivity.
 */
public abstract class BaseFormField extends ExtendedController {
   public final SimplePresenter hintField;
   public final StatusPresenter choiceField;
   public final StepFlow leftButton;
   public final SelectorPresenter selector;
   public final StepFlow rightButton;
   public final SimplePresenter titleField;
   /** The back button: its icon given as its text, its label as its title. */
   public final app.view.ToolbarView exitButton;
   /** The dialogs and actions the editor sends from its handlers. */
   public final app.reactive.relay.ActionRelay eventSink = new app.reactive.relay.ActionRelay();
   /** The loading sheet (the controller's menu view) the editor puts up while it works. */
   public final app.ui.overlay.TextHashPresenter overlay = menuView;

   public BaseFormField(EditorPresenter presenter) {
      super(presenter);
      // Each presenter is paired with the extractor that finds its view: 8 title, 9 subtitle, 10
      // list, 11 and 12 buttons, 13 documents field.
      SimplePresenter simplePresenter = new SimplePresenter(this, new ActivityFieldExtractor(8));
      this.titleField = simplePresenter;
      simplePresenter = new SimplePresenter(this, new ActivityFieldExtractor(9));
      this.hintField = simplePresenter;
      SelectorPresenter selectorPresenter = new SelectorPresenter(this, new ActivityFieldExtractor(10));
      this.selector = selectorPresenter;
      StepFlow stepFlow = new StepFlow(this, new ActivityFieldExtractor(11));
      this.leftButton = stepFlow;
      stepFlow = new StepFlow(this, new ActivityFieldExtractor(12));
      this.rightButton = stepFlow;
      StatusPresenter statusPresenter = new StatusPresenter(this, new ActivityFieldExtractor(13));
      this.choiceField = statusPresenter;
      this.exitButton = new app.view.ToolbarView(this, host -> new app.map.view.NamedIconRow((android.app.Activity) host, com.lanviren.taxi.driver.R.id.documents_back));
   }
}
