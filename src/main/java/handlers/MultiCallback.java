package handlers;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import java.io.File;

/**
 * A finished file for a callback chosen by kind: 24 a rule file of an on-device model task (item,
 * a ModelManager.TaskHandler), which takes the rule file and the model (model, parsed from the
 * shared rules). Any other kind throws.
 */
public final class MultiCallback implements FileDownloadTask.Callback {
    public final int kind;
    public final Object item;
    public final Object model;

    public MultiCallback(int kind, Object item, Object model) {
        this.kind = kind;
        this.item = item;
        this.model = model;
    }

    @Override
    public void onComplete(File file) {
        if (kind != 24) {
            throw new IllegalStateException("No file callback of kind " + kind);
        }
        ModelManager.TaskHandler handler = (ModelManager.TaskHandler) item;
        handler.setRuleFile(file);
        handler.setModel((Model) model);
    }
}
