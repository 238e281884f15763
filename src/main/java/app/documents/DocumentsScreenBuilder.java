package app.documents;

import app.driver.DriverScreenView;
import app.layouts.DocumentsBinding;
import app.model.OrderInfo;
import app.presentation.events.DocumentEvent;
import app.screens.BaseDelegate;

/**
 * The view presenter of the documents screens (DocumentsBinding): it shows the documents, whether
 * the action (save) can be used, the progress and the screen's notices.
 */
public final class DocumentsScreenBuilder extends DriverScreenView {
    public DocumentsScreenBuilder(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new DocumentsBinding(this);
    }

    @Override
    public void show(Enum type, Object value) {
        DocumentsBinding binding = (DocumentsBinding) delegate;
        switch ((DocumentEvent) type) {
            case SHOW_DOCUMENTS:
                binding.documents.setValue(value);
                return;
            case ENABLE_SAVE:
                binding.actionButton.setEnabled(Boolean.TRUE.equals(value));
                return;
            case SHOW_PROGRESS:
                binding.actionButton.setLoading(Boolean.TRUE.equals(value));
                return;
            case SHOW_PERMISSION_DECLINED:
            case SHOW_HELP:
                binding.notice.setValue(type.name());
                binding.notice.setVisible(true);
                return;
            default:
                return;
        }
    }
}
