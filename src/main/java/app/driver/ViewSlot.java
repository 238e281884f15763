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
 * A name the layout lacks gives a SlotView without a view, which takes every call and shows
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
    public static final class SlotView implements ButtonView, ListView, ItemsView, app.ui.view.SelectableView, app.ui.view.ClickableView,
            app.ui.panel.SheetView, app.ui.panel.PanelView {
        /** The view tag that keeps the slot's text watcher (a framework id no layout uses as a tag). */
        private static final int R_TAG_WATCHER = com.lanviren.taxi.driver.R.id.slot_text_watcher;
        public final View view;
        public final List<Object> items = new ArrayList<>();
        public Consumer<Object> onItemClick;
        /** Told (bar id, visible) each time a bar's text is shown (SheetView, PanelView); null while unbound. */
        public app.ui.overlay.ActionDispatcher visibilityListener;
        /** Told when the list's rows change (SelectableView). */
        public app.core.util.TaggedHolder updateListener;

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
            } else if (value instanceof java.util.Map && view instanceof AdapterView) {
                // A day-keyed list (the recent jobs): each key, then its items.
                List<Object> rows = new ArrayList<>();
                for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) {
                    rows.add(entry.getKey());
                    rows.addAll((java.util.Collection<?>) entry.getValue());
                }
                setItems(rows, false);
            } else if (value instanceof java.util.Collection && view instanceof AdapterView) {
                // A plain list (the scheduled jobs, the offers): its items in their order.
                setItems(new ArrayList<>((java.util.Collection<?>) value), false);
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
            if (view != null && !(view instanceof AdapterView)) {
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
            if (view instanceof android.widget.AbsListView) {
                // A list's action is its end reached (load more); a list takes no clicks.
                ((android.widget.AbsListView) view).setOnScrollListener(fn == null ? null : new android.widget.AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(android.widget.AbsListView list, int state) {
                    }

                    @Override
                    public void onScroll(android.widget.AbsListView list, int first, int visible, int total) {
                        if (total > 0 && first + visible >= total) {
                            fn.run();
                        }
                    }
                });
                return;
            }
            setOnClick(fn);
        }

        @Override
        public void setText(app.text.source.TextSource textSource) {
            setValue(textSource);
        }

        @Override
        public void setTagged(app.core.util.TaggedHolder taggedHolder) {
            this.updateListener = taggedHolder;
        }

        @Override
        public void bind(app.ui.overlay.ActionDispatcher dispatcher) {
            this.visibilityListener = dispatcher;
        }

        @Override
        public void show(app.ui.overlay.HashedText text) {
            showBar(text.hash, text.text);
        }

        @Override
        public void show(app.ui.overlay.TextValueUpdate update) {
            showBar(update.hash, update.text);
        }

        /** A bar shows its text (none hides it) and reports its id and visibility. */
        private void showBar(Integer hash, String text) {
            setValue(text);
            setVisible(text != null);
            if (visibilityListener != null) {
                visibilityListener.accept(hash, text != null);
            }
        }

        private void show() {
            if (view instanceof android.widget.ListView) {
                ((android.widget.ListView) view).setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items)));
            }
        }
    }
}
