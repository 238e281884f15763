package app.dialogs;

/**
 * What a payment screen's issue dialog is made from, picked by kind (9: asks the driver about the
 * issue they report, for cash and terminal payments): the presenter that shows it and the issue.
 * Like app.presenter.DialogFactory it only carries them for the dialog host that builds
 * dialogs from a factory.
 */
public final class IssueDialogFactory {
    public final int kind;
    public final Object presenter;
    public final Object issue;

    public IssueDialogFactory(int kind, Object presenter, Object issue) {
        this.kind = kind;
        this.presenter = presenter;
        this.issue = issue;
    }
}
