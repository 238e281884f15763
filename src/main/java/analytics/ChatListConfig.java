package analytics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewHolderCreator;
import app.util.CollectionUtils;
import chat.ui.MessageViewHolder;
import com.lanviren.taxi.driver.R;
import lists.ListCombiner;
import ordering.UrlOrder;
import util.tuple.Triple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Url probe policy picked by kind. Kind 12: the default merge strategy (no urls_merge_strategy), which keeps all
 * three url groups and merges built-in urls first, then the groups in order. Kind 16: the order used with
 * shuffle_urls, a random shuffle of the candidates. Kind 8: the chat list's rows, each an item_chat_message
 * holder (no view types: every row is built as another user's message, aligned left).
 */
public final class ChatListConfig implements ListCombiner, UrlOrder, ViewHolderCreator {
    public final int kind;

    public ChatListConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Triple create(List<Object> first, List<Object> second, List<Object> third) {
        return new Triple(first, second, third);
    }

    @Override
    public ArrayList<Object> merge(List<Object> first, List<Object> second, List<Object> third, List<Object> fourth) {
        return CollectionUtils.concat(first, second, third, fourth);
    }

    @Override
    public void reorder(List candidates) {
        Collections.shuffle(candidates);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false), 0, 0);
    }
}
