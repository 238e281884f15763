package app.driver;

import app.screens.ObservableValue;
import app.screens.StepFlow;
import app.state.StateMapBuilder;
import app.ui.view.EnableView;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A view presenter of the driver screens that takes what the screens set under their names: a
 * value (set, bind, setText, setIcon), a hint or label, and for buttons the event a tap sends
 * (setOnClick/setAction give a Supplier of it; taps also go out on clicks). The view comes from a
 * ViewSlot, so it is a ViewSlot.SlotView, or is a list (a ChatListView) that the page makes; a
 * list's rows are filled with the binder (setBinder) and its tapped items go out on items.
 */
public class SlotPresenter extends StepFlow {
    public final ObservableValue hint = createValue((v, text) -> {
        if (text != null) {
            ((EnableView) v).setHint2(String.valueOf(text));
        }
    });
    /**
     * What a tap does: a Supplier makes the event it sends, a Runnable or an Action runs, a Consumer
     * takes the tapped presenter; null does nothing.
     */
    public Object clickEvent;
    public Object listener;
    public Object tint;
    public Object formatter;
    public int inputType;
    public int counter;

    /** Texts the driver types in the slot's view, and list items tapped in it. */
    public final PublishSubject<Object> texts = PublishSubject.create();
    public final PublishSubject<Object> items = PublishSubject.create();
    /** Makes the events the typed texts and tapped items send; null sends none. */
    public Function<Object, Object> textEvent;
    public Function<Object, Object> itemEvent;
    public final Validator validator = new Validator();

    public SlotPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    @Override
    public void onBind(Object view) {
        super.onBind(view);
        if (view instanceof ViewSlot.SlotView) {
            ((ViewSlot.SlotView) view).setOnTextChanged(texts::onNext);
        }
        if (binder != null && view instanceof app.chat.ChatListAdapter) {
            ((app.chat.ChatListAdapter) view).setBinder(binder);
        }
        if (view instanceof app.ui.view.ListView) {
            ((app.ui.view.ListView) view).setOnItemClick(item -> {
                items.onNext(item);
                if (listener instanceof java.util.function.Consumer) {
                    ((java.util.function.Consumer) listener).accept(item);
                }
            });
        }
    }

    @Override
    public void onUnbind(Object view) {
        if (view instanceof ViewSlot.SlotView) {
            ((ViewSlot.SlotView) view).setOnTextChanged(null);
        }
        if (view instanceof app.ui.view.ListView) {
            ((app.ui.view.ListView) view).setOnItemClick(null);
        }
        super.onUnbind(view);
    }

    public void onText(Function<Object, Object> event) {
        this.textEvent = event;
    }

    public void onItem(Function<Object, Object> event) {
        this.itemEvent = event;
    }

    /** onItem under the name the payment screen sets its list's taps by: handler makes the event a tapped item sends. */
    public void setOnItemClick(Function<Object, Object> handler) {
        onItem(handler);
    }

    /** What an input accepts: a pattern the whole text must match (none: anything). */
    public static final class Validator {
        public java.util.regex.Pattern pattern;

        public void setPattern(String regex) {
            this.pattern = java.util.regex.Pattern.compile(regex);
        }

        public boolean isValid(String text) {
            return pattern == null || pattern.matcher(text == null ? "" : text).matches();
        }
    }

    public SlotPresenter(StateMapBuilder parent, String viewName) {
        this(parent, new ViewSlot(viewName));
    }

    /** setContent as set: a slot shows one value (the button's), which is also what its bind shows. */
    @Override
    public void setContent(Object value) {
        setValue(value);
    }

    public void set(Object value) {
        setValue(value);
    }

    public void bind(Object value) {
        setValue(value);
    }

    public void setText(Object value) {
        setValue(value);
    }

    public void setIcon(Object icon) {
        setValue(icon);
    }

    public void setHint(Object text) {
        hint.updateValue(text);
    }

    public void setLabel(Object text) {
        hint.updateValue(text);
    }

    public void setOnClick(Object action) {
        this.clickEvent = action;
    }

    /** The event a tap sends, made at each tap. */
    public void onTap(Supplier<Object> event) {
        this.clickEvent = event;
    }

    public void setAction(Object action) {
        this.clickEvent = action;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void setTint(Object tint) {
        this.tint = tint;
    }

    public void setFormatter(Object formatter) {
        this.formatter = formatter;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setRenderer(Object renderer) {
        setBinder(renderer);
    }

    /** A list's row binder (ViewSlot.bindRow): the bound list's rows are filled with it. */
    @Override
    public void setBinder(Object binder) {
        super.setBinder(binder);
        if (view instanceof app.chat.ChatListAdapter) {
            ((app.chat.ChatListAdapter) view).setBinder(binder);
        }
    }

    /** Does what a tap does (from setOnClick) and gives the event it sends, or null. */
    public Object clickEventValue() {
        Object action = clickEvent;
        try {
            if (action instanceof Supplier) {
                return ((Supplier) action).get();
            }
            if (action instanceof io.reactivex.rxjava3.functions.Supplier) {
                return ((io.reactivex.rxjava3.functions.Supplier) action).get();
            }
            if (action instanceof Runnable) {
                ((Runnable) action).run();
            } else if (action instanceof io.reactivex.rxjava3.functions.Action) {
                ((io.reactivex.rxjava3.functions.Action) action).run();
            } else if (action instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer) action).accept(this);
            } else if (action instanceof io.reactivex.rxjava3.functions.Consumer) {
                ((io.reactivex.rxjava3.functions.Consumer) action).accept(this);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
