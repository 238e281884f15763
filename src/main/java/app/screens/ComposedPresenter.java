/*
 * Passes its state builder, function and mapper unchanged to BufferedPresenter and adds no members
 * of its own.
 */
package app.screens;

import java.util.function.Function;

import app.state.StateMapBuilder;
import app.ui.overlay.BufferedPresenter;

public final class ComposedPresenter extends BufferedPresenter
{
    public ComposedPresenter(StateMapBuilder s, Function k, Function mapper)
    {
        super(s,k,mapper);
    }
}
