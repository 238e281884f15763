package app.driver;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import app.init.IdKey;
import app.model2.ChildPosition;
import app.text.source.TextSource;
import app.ui.view.ButtonView;
import app.ui.view.ItemsView;
import app.ui.view.ListView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Finds a view of the driver screens by its id name ("title" stands for R.id.title) in what a
 * presenter is bound to (an activity or a view) and gives it to the presenter as a SlotView.
 * Trap: a name the layout lacks gives a SlotView without a view, which takes every call and shows
 * nothing, so a screen whose layout misses a view still runs.
 */
public final class ViewSlot implements Function<Object, Object> {
    public final String name;

    public ViewSlot(String name) {
        this.name = name;
    }

    @Override
    public Object apply(Object owner) {
        View root = owner instanceof Activity ? ((Activity) owner).getWindow().getDecorView()
                : owner instanceof View ? (View) owner : null;
        if (root == null) {
            return new SlotView(null);
        }
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return new SlotView(id == 0 ? null : root.findViewById(id));
    }

    /** A view as the presenters drive it: values, visibility, clicks and simple lists. */
    public static final class SlotView implements ButtonView, ListView, ItemsView {
        /** The view tag that keeps the slot's text watcher (a framework id no layout uses as a tag). */
        private static final int R_TAG_WATCHER = android.R.id.text2;
        public final View view;
        public final List<Object> items = new ArrayList<>();
        public Consumer<Object> onItemClick;

        public SlotView(View view) {
            this.view = view;
        }

        @Override
        public void setValue(Object value) {
            if (view instanceof CompoundButton && value instanceof Boolean) {
                ((CompoundButton) view).setChecked((Boolean) value);
            } else if (view instanceof ImageView && value instanceof IdKey) {
                ((ImageView) view).setImageResource(((IdKey) value).value);
            } else if (view instanceof TextView) {
                ((TextView) view).setText(value instanceof CharSequence ? (CharSequence) value
                        : value instanceof TextSource ? ((TextSource) value).readText()
                        : value == null ? null : String.valueOf(value));
            } else if (view != null && value instanceof Boolean) {
                view.setActivated((Boolean) value);
            }
        }

        @Override
        public void setVisible(boolean visible) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }

        @Override
        public void setOnClick(Runnable fn) {
            if (view != null) {
                view.setOnClickListener(fn == null ? null : v -> fn.run());
            }
        }

        /** Hands each text the driver types to fn (null stops); for a view that takes no text, nothing. */
        public void setOnTextChanged(Consumer<String> fn) {
            if (!(view instanceof TextView)) {
                return;
            }
            TextView textView = (TextView) view;
            Object old = textView.getTag(R_TAG_WATCHER);
            if (old instanceof TextWatcher) {
                textView.removeTextChangedListener((TextWatcher) old);
            }
            if (fn == null) {
                return;
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fn.accept(s.toString());
                }
            };
            textView.setTag(R_TAG_WATCHER, watcher);
            textView.addTextChangedListener(watcher);
        }

        @Override
        public void setOnItemSelected(Consumer<Object> fn) {
            setOnItemClick(fn);
        }

        @Override
        public void setPosition(ChildPosition childPosition) {
            if (view instanceof AdapterView && childPosition != null) {
                ((AdapterView) view).setSelection(childPosition.position);
            }
        }

        @Override
        public void setItems(List items, boolean animated) {
            this.items.clear();
            addItems(items, animated);
        }

        @Override
        public void addItems(List items, boolean animated) {
            this.items.addAll(items);
            show();
        }

        @Override
        public void insertItems(List items, boolean animated) {
            this.items.addAll(0, items);
            show();
        }

        @Override
        public void clear() {
            items.clear();
            show();
        }

        @Override
        public void setLoading(boolean visible) {
            setEnabled(!visible);
        }

        @Override
        public void setOnItemClick(Consumer<Object> fn) {
            this.onItemClick = fn;
            if (view instanceof AdapterView) {
                ((AdapterView) view).setOnItemClickListener(fn == null ? null : (parent, v, position, id) -> fn.accept(items.get(position)));
            }
        }

        @Override
        public void setOnPair(BiConsumer fn) {
        }

        @Override
        public void setOnAction(Runnable fn) {
            setOnClick(fn);
        }

        private void show() {
            if (view instanceof android.widget.ListView) {
                ((android.widget.ListView) view).setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items)));
            }
        }
    }
}
