package app.editor;

import app.form.field.BaseFormField;
import app.form.field.EditorPresenter;
import app.screens.ModePresenter;
import app.ui.overlay.TextHashPresenter;
import screens.CheckPresenter;

/**
 * The document editor's views in its approval mode: the form's fields, the approval mode switch
 * (statusPresenter), the approval status (modePresenter, set by the editor) and the blocking
 * overlay (the controller's menu view).
 */
public final class EditorDelegate extends BaseFormField {
    public final CheckPresenter statusPresenter;
    public ModePresenter modePresenter;
    public final TextHashPresenter overlay;
    /** The header and action as DocumentEditPresenter.createPresenter sets them: back, title, subtitle (the hint) and the action (right) button. */
    public final app.view.ToolbarView backButton = exitButton;
    public final app.screens.SimplePresenter titleView = titleField;
    public final app.screens.SimplePresenter subtitleView = hintField;
    public final app.screens.StepFlow actionButton = rightButton;

    public EditorDelegate(EditorPresenter presenter) {
        super(presenter);
        statusPresenter = new CheckPresenter(this, host -> new app.map.view.CheckBoxField((android.app.Activity) host, com.lanviren.taxi.driver.R.id.documents_approval_mode));
        // The switch shows in this mode only (the page's layout hides it for the others), its label set by the editor.
        statusPresenter.setVisible(true);
        overlay = menuView;
    }
}
