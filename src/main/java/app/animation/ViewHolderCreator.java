/*
 * Single-method contract building a RecyclerView ViewHolder inside a parent.
 */
package app.animation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public interface ViewHolderCreator {
    ViewHolder createHolder(ViewGroup parent);
}
