package app.driver;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.animation.ViewHolderCreator;
import app.init.IdKey;
import app.model2.ChildPosition;
import app.model2.Dispatcher;
import app.model2.LayoutSpec;
import app.text.source.TextSource;
import app.ui.view.ButtonView;
import app.ui.view.ItemsView;
import app.ui.view.ListView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntConsumer;

/**
 * Finds a view of the driver screens by its id name ("title" stands for R.id.title) in what a
 * presenter is bound to (an activity or a view) and gives it to the presenter as a SlotView.
 * A name the layout lacks gives a SlotView without a view, which takes every call and shows
 * nothing, so a screen whose layout misses a view still runs. A list's rows are made by rows (a
 * TextRow when none is given) and filled by the list's binder.
 */
public final class ViewSlot implements Function<Object, Object> {
    public final String name;
    public final ViewHolderCreator rows;

    public ViewSlot(String name) {
        this(name, null);
    }

    public ViewSlot(String name, ViewHolderCreator rows) {
        this.name = name;
        this.rows = rows;
    }

    @Override
    public Object apply(Object owner) {
        View root = owner instanceof Activity ? ((Activity) owner).getWindow().getDecorView()
                : owner instanceof View ? (View) owner : null;
        if (root == null) {
            return new SlotView(null);
        }
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        SlotView slot = new SlotView(id == 0 ? null : root.findViewById(id));
        if (rows != null) {
            slot.rows = rows;
        }
        return slot;
    }

    /**
     * Fills a list's row (its holder, a LayoutSpec) with item: a Callback binder binds the item into
     * the holder, a BiConsumer takes the row and the item; with no binder a row that is a ValueView
     * shows the item.
     */
    public static final ViewHolderCreator TEXT_ROWS = TextRow::create;

    public static void bindRow(Object binder, Object item, Object row) {
        if (binder instanceof app.model2.Callback) {
            ((app.model2.Callback) binder).accept2(item, (LayoutSpec) row);
        } else if (binder instanceof BiConsumer) {
            ((BiConsumer) binder).accept(row, item);
        } else if (row instanceof app.ui.view.ValueView) {
            ((app.ui.view.ValueView) row).setValue(item);
        }
    }

    /** Whether the row at position is a section's header, for a list whose holder is a sectioned list's (SectionedListPresenter). */
    public static boolean isHeader(app.core.util.TaggedHolder holder, int position) {
        if (holder == null || !(holder.value instanceof app.screens.SectionedListPresenter)) {
            return false;
        }
        int first = 0;
        for (Object section : ((app.screens.SectionedListPresenter) holder.value).sectionAdapter.secondary) {
            if (position == first) {
                return true;
            }
            first += 1 + ((app.settings2.Section) section).items.size();
        }
        return false;
    }

    /** The binder of the row at position of a sectioned list (its header's or its items'), else other. */
    public static Object rowBinder(app.core.util.TaggedHolder holder, int position, Object other) {
        if (holder == null || !(holder.value instanceof app.screens.SectionedListPresenter)) {
            return other;
        }
        app.screens.SectionedListPresenter sections = (app.screens.SectionedListPresenter) holder.value;
        return isHeader(holder, position) ? sections.headerBinder : sections.itemBinder;
    }

    /**
     * A list row of two texts (android's two-line item): its value is its first text, which shows
     * a text and nothing for any other value, alone (a reused row's detail goes); detail is its second text.
     */
    public static final class TextRow extends RecyclerView.ViewHolder implements LayoutSpec, app.ui.view.ValueView {
        public final TextView text;
        public final TextView detail;

        public TextRow(View row) {
            super(row);
            text = row.findViewById(android.R.id.text1);
            detail = row.findViewById(android.R.id.text2);
        }

        public static TextRow create(android.view.ViewGroup parent) {
            return new TextRow(android.view.LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        /** Shows both texts (null: none). */
        public void show(CharSequence first, CharSequence second) {
            text.setText(first);
            detail.setText(second);
        }

        @Override
        public void setValue(Object value) {
            text.setText(value instanceof CharSequence ? (CharSequence) value
                    : value instanceof TextSource ? ((TextSource) value).readText() : null);
            detail.setText(null);
        }

        @Override
        public void setVisible(boolean visible) {
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setEnabled(boolean enabled) {
            itemView.setEnabled(enabled);
        }
    }

    /** A view as the presenters drive it: values, visibility, clicks and simple lists. */
    public static final class SlotView implements ButtonView, ListView, ItemsView, app.ui.view.SelectableView, app.ui.view.ClickableView,
            app.ui.panel.SheetView, app.ui.panel.PanelView, app.ui.view.ChoiceView, app.chat.ChatListAdapter {
        /** The view tag that keeps the slot's text watcher (a framework id no layout uses as a tag). */
        private static final int R_TAG_WATCHER = com.lanviren.taxi.driver.R.id.slot_text_watcher;
        /** The view tag that keeps a ListView row's holder. */
        private static final int R_TAG_ROW = com.lanviren.taxi.driver.R.id.slot_row;
        public final View view;
        public final List<Object> items = new ArrayList<>();
        public Consumer<Object> onItemClick;
        /** Told (bar id, visible) each time a bar's text is shown (SheetView, PanelView); null while unbound. */
        public app.ui.overlay.ActionDispatcher visibilityListener;
        /** Told when the list's rows change (SelectableView). */
        public app.core.util.TaggedHolder updateListener;
        /** A list's rows: made by rows, filled by binder (see bindRow), or made and filled by a given dispatcher. */
        public ViewHolderCreator rows = TEXT_ROWS;
        public Object binder;
        public Dispatcher dispatcher;
        /** The rows of items, as the list's adapter reads them: a tap hands the row's item to onItemClick. */
        public final Rows ownRows = new Rows();

        public SlotView(View view) {
            this.view = view;
        }

        @Override
        public void setValue(Object value) {
            if (view instanceof CompoundButton && value instanceof Boolean) {
                ((CompoundButton) view).setChecked((Boolean) value);
            } else if (view instanceof ImageView && value instanceof IdKey) {
                ((ImageView) view).setImageResource(((IdKey) value).value);
            } else if (view instanceof ImageView && value instanceof android.graphics.drawable.Drawable) {
                ((ImageView) view).setImageDrawable((android.graphics.drawable.Drawable) value);
            } else if (view instanceof TextView) {
                ((TextView) view).setText(value instanceof CharSequence ? (CharSequence) value
                        : value instanceof TextSource ? ((TextSource) value).readText()
                        : value == null ? null : String.valueOf(value));
            } else if (value instanceof java.util.Map && isList()) {
                // A day-keyed list (the recent jobs): each key, then its items.
                List<Object> rows = new ArrayList<>();
                for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) {
                    rows.add(entry.getKey());
                    rows.addAll((java.util.Collection<?>) entry.getValue());
                }
                setItems(rows, false);
            } else if (value instanceof java.util.Collection && isList()) {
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

        /** A presenter's hint shows as a text field's hint (its label while it is empty); none leaves the layout's. */
        @Override
        public void setHint2(String hint) {
            if (hint != null && view instanceof TextView) {
                ((TextView) view).setHint(hint);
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
            } else if (view instanceof RecyclerView && childPosition != null) {
                ((RecyclerView) view).scrollToPosition(childPosition.position);
            }
        }

        private boolean isList() {
            return view instanceof AdapterView || view instanceof RecyclerView;
        }

        /** The rows come from dispatcher (an items presenter's binder), counted and filled by it. */
        @Override
        public void setDispatcher(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
            show();
        }

        @Override
        public void setBinder(Object binder) {
            this.binder = binder;
            show();
        }

        @Override
        public void refresh() {
            show();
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
            if (view instanceof AdapterView && !(view instanceof android.widget.ListView)) {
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

                    /** The count of rows when the end was last reached. */
                    private int loadedAt;

                    @Override
                    public void onScroll(android.widget.AbsListView list, int first, int visible, int total) {
                        if (total > 0 && first + visible >= total && total != loadedAt) {
                            loadedAt = total;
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

        /**
         * Shows the rows: a RecyclerView through a ListAdapter (its row taps go to the rows'
         * IntConsumer), a ListView through a RowsAdapter.
         */
        private void show() {
            Dispatcher source = dispatcher != null ? dispatcher : ownRows;
            if (view instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) view;
                app.recycler.ListAdapter adapter = list.getAdapter() instanceof app.recycler.ListAdapter
                        && ((app.recycler.ListAdapter) list.getAdapter()).data == rows ? (app.recycler.ListAdapter) list.getAdapter() : null;
                if (adapter == null) {
                    adapter = new app.recycler.ListAdapter(rows);
                    adapter.delegate = source;
                    if (list.getLayoutManager() == null) {
                        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                    }
                    list.setAdapter(adapter);
                }
                adapter.delegate = source;
                adapter.notifyDataSetChanged();
            } else if (view instanceof android.widget.ListView) {
                android.widget.ListView list = (android.widget.ListView) view;
                if (list.getAdapter() instanceof RowsAdapter && ((RowsAdapter) list.getAdapter()).source == source) {
                    ((RowsAdapter) list.getAdapter()).notifyDataSetChanged();
                } else {
                    list.setAdapter(new RowsAdapter(source));
                }
                list.setOnItemClickListener((parent, v, position, id) -> {
                    if (source instanceof IntConsumer) {
                        ((IntConsumer) source).accept(position);
                    }
                });
            }
        }

        /** The items as rows: a sectioned list's headers and items by their own binders, other rows by binder. */
        public final class Rows implements Dispatcher, IntConsumer {
            @Override
            public void bind(ChildPosition position, LayoutSpec spec) {
                bindRow(rowBinder(updateListener, position.position, binder), items.get(position.position), spec);
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public void unbind(ChildPosition position) {
            }

            /** A tap on the row at position: its item goes to onItemClick (a section's header takes no taps). */
            @Override
            public void accept(int position) {
                if (onItemClick != null && position >= 0 && position < items.size() && !isHeader(updateListener, position)) {
                    onItemClick.accept(items.get(position));
                }
            }
        }

        /** A ListView's rows from source, each a holder that rows makes (kept as the row view's tag). */
        final class RowsAdapter extends android.widget.BaseAdapter {
            final Dispatcher source;

            RowsAdapter(Dispatcher source) {
                this.source = source;
            }

            @Override
            public int getCount() {
                return source.getCount();
            }

            @Override
            public Object getItem(int position) {
                return position < items.size() ? items.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                Object holder = convertView == null ? null : convertView.getTag(R_TAG_ROW);
                if (!(holder instanceof RecyclerView.ViewHolder)) {
                    holder = rows.createHolder(parent);
                    ((RecyclerView.ViewHolder) holder).itemView.setTag(R_TAG_ROW, holder);
                }
                source.bind(new ChildPosition(0, position), (LayoutSpec) holder);
                return ((RecyclerView.ViewHolder) holder).itemView;
            }
        }
    }
}
