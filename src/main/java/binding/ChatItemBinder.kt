package binding

import app.map.view.TextViewField

/** A chat list row holder: the title and body fields a chat message is bound to. */
interface ChatItemBinder {
    val titleView: TextViewField
    val bodyView: TextViewField
}
