package app.chat;

/**
 * A form's list view whose rows a binder fills: setBinder hands it the binder (an
 * app.model2.Callback), refresh binds every row again (after a change the binder reads).
 */
public interface ChatListAdapter extends ChatListController {
    void setBinder(Object binder);

    void refresh();
}
