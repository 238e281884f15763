package app.animation;

import android.view.ViewGroup;

import g2.V_2;

/**
 * Builds a view holder for the given view type.
 */
public interface ViewHolderFactory {
    V_2 createViewHolder(ViewGroup parent, int viewType);
}
