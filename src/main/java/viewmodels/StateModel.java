package viewmodels;

import app.ui.contract.ScreenTransition;
import environment.ScreenContext;
import handlers.BackHandler;
import home.ScreenTexts;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.LinkedHashMap;
import ui.ScreenModel;

/**
 * A screen's model: what its view shows, as commands. post keeps a command's last value (state,
 * read by a view that attaches later) and sends it on commands; trigger sends a command with no
 * value and keeps nothing. listener is the view listening now (null until one attaches); onBack
 * is what back does and direction how the screen leaves.
 */
public class StateModel implements ScreenModel {
    public final ScreenContext context;
    public final ScreenTexts texts;
    public final ModelScope scope;
    public final LinkedHashMap<Object, Object> state = new LinkedHashMap<>();
    public final Subject<Object[]> commands = PublishSubject.<Object[]>create().toSerialized();
    public Object listener;
    public BackHandler onBack;
    public ScreenTransition direction;

    public StateModel(ScreenContext context) {
        this.context = context;
        this.texts = context != null ? context.texts : new ScreenTexts();
        this.scope = context != null ? context.scope : null;
    }

    public final void post(Object command, Object value) {
        synchronized (state) {
            state.put(command, value);
        }
        commands.onNext(new Object[] {command, value});
    }

    public final void trigger(Object command) {
        commands.onNext(new Object[] {command, null});
    }
}
