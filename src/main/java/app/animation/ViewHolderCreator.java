package app.animation;

import android.view.ViewGroup;

import g2.V_2;

/**
 * Builds a view holder without a view type.
 */
public interface ViewHolderCreator {
    V_2 createHolder(ViewGroup parent);
}
