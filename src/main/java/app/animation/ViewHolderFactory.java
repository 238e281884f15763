/*
 * Contract building a RecyclerView ViewHolder for a parent and view type.
 */
package app.animation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public interface ViewHolderFactory {
    ViewHolder createViewHolder(ViewGroup parent, int viewType);
}
