package screens;

import ui.ScreenView;

/** What holds a screen: the view it shows now (null between views). */
public interface ScreenHost {
    ScreenView getView();
}
