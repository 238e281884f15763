package app.screen;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/** The parts a screen activity shares with whoever tracks it: the dialogs it has open. */
public final class ScreenComponents {
    public final Dialogs dialogs;

    public ScreenComponents(Activity activity) {
        this.dialogs = new Dialogs(activity);
    }

    /** The alert dialogs open on one activity; each leaves the list when it is dismissed. */
    public static final class Dialogs {
        public final Activity activity;
        public final ArrayList<DialogInterface> open = new ArrayList<>();

        public Dialogs(Activity activity) {
            this.activity = activity;
        }

        /** Shows a two-button alert; a null action leaves that button out. */
        public void show(String title, String message, Runnable positive, Runnable negative) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
            if (positive != null) {
                builder.setPositiveButton(android.R.string.ok, (d, which) -> positive.run());
            }
            if (negative != null) {
                builder.setNegativeButton(android.R.string.cancel, (d, which) -> negative.run());
            }
            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(open::remove);
            open.add(dialog);
            dialog.show();
        }

        public void dismissAll() {
            for (DialogInterface dialog : new ArrayList<>(open)) {
                dialog.dismiss();
            }
            open.clear();
        }
    }
}
