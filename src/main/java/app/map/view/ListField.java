/*
 * Holds a form's fields as a list of items and shows them in a RecyclerView through an inner
 * adapter that reads that list directly. Each setter that changes the list also notifies the
 * adapter, which then picks a row layout per item and hands the item and the row's holder to the
 * binder. A binder must be set for rows to show content; a binder set later takes effect through
 * refresh. Tap and other callbacks are only stored on fields and read when rows are bound or
 * tapped.
 */
package app.map.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ContentType;
import app.chat.ChatListAdapter;
import app.form.field.FieldValue;
import app.model2.Callback;
import app.model2.ChildPosition;
import app.model2.LayoutSpec;
import com.lanviren.taxi.driver.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import widget.TextInputHolder;
import widget.ValueContainer;

/**
 * The list of a form's fields (the documents screen): a RecyclerView whose rows are image fields
 * (ValueContainer) or text fields (TextInputHolder), filled by the binder the selector hands it.
 * A tap on a row goes to the item click listener with the row's item.
 */
public final class ListField implements ChatListAdapter, app.ui.view.ItemsView {
    public final RecyclerView list;
    /**
     * The adapter's only data: every method that changes it notifies the adapter right after, so
     * the list and the shown rows stay in step.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * Null until setBinder; while null, rows are made but left unfilled.
     */
    public Callback binder;
    public Consumer<Object> onItemClick;
    public BiConsumer onPair;
    public Runnable onAction;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            // Type 1 only for a FieldValue whose content type is IMAGE; any other item, including
            // one that is no FieldValue, gets type 0.
            return item instanceof FieldValue && ((FieldValue) item).type == ContentType.IMAGE ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The layout and holder follow the same view type, so the binder always gets a
            // ValueContainer for an image row and a TextInputHolder for a text row.
            View row = inflater.inflate(viewType == 1 ? R.layout.item_document_image_field : R.layout.item_document_text_field, parent, false);
            LayoutSpec spec = viewType == 1 ? new ValueContainer(row) : new TextInputHolder(row);
            return new Row(row, spec);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            Row row = (Row) holder;
            if (binder != null) {
                binder.accept2(item, row.spec);
            }
            // Set again on each bind, so a recycled row reports the item it shows now and not the
            // one it showed before.
            row.itemView.setOnClickListener(v -> {
                if (onItemClick != null) {
                    // The listener is read at tap time, so a listener set after binding still gets
                    // taps.
                    onItemClick.accept(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public ListField(RecyclerView list) {
        this.list = list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    public ListField(Activity activity, int id) {
        this((RecyclerView) activity.findViewById(id));
    }

    @Override
    public void setBinder(Object binder) {
        this.binder = (Callback) binder;
        // Rebinds the rows already on screen so they are filled by the new binder.
        refresh();
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPosition(ChildPosition childPosition) {
    }

    @Override
    public void setItems(List items, boolean animated) {
        // The caller's list is copied into items, so changes made to it later do not reach the
        // adapter; null leaves the list empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addItems(List items, boolean animated) {
        // The old size is where the new rows begin: with 3 rows, adding 2 notifies positions 3 and
        // 4. Unlike setItems, items must not be null here.
        int start = this.items.size();
        this.items.addAll(items);
        adapter.notifyItemRangeInserted(start, items.size());
    }

    @Override
    public void insertItems(List items, boolean animated) {
        // New items go first and earlier rows shift down by items.size().
        this.items.addAll(0, items);
        adapter.notifyItemRangeInserted(0, items.size());
    }

    @Override
    public void clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean visible) {
        // Loading dims the list to half opacity; its rows are kept.
        list.setAlpha(visible ? 0.5f : 1f);
    }

    @Override
    public void setOnItemClick(Consumer<Object> fn) {
        onItemClick = fn;
    }

    /** The fields the form's selector shows (its value): they become the rows. */
    @Override
    public void setValue(Object value) {
        // The value must be a List or null.
        setItems((List) value, false);
    }

    /** setOnItemClick under the name the selector's presenter sets the row taps by. */
    @Override
    public void setOnItemSelected(Consumer<Object> fn) {
        setOnItemClick(fn);
    }

    @Override
    public void setOnPair(BiConsumer fn) {
        onPair = fn;
    }

    @Override
    public void setOnAction(Runnable fn) {
        onAction = fn;
    }

    @Override
    public void setVisible(boolean visible) {
        list.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        list.setEnabled(enabled);
    }

    /** A row and the holder of its views that the binder fills. */
    static final class Row extends RecyclerView.ViewHolder {
        final LayoutSpec spec;

        Row(View view, LayoutSpec spec) {
            super(view);
            this.spec = spec;
        }
    }
}
