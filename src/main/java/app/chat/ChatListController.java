package app.chat;

import app.ui.view.ListView;

/** The list view a form's selector binds (the documents list). */
public interface ChatListController extends ListView {
}
