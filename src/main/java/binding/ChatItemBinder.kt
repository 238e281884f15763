package binding

import app.map.view.TextViewField

/** A chat list row holder: the title and body fields a chat message is bound to (the row a list binder gets). */
interface ChatItemBinder : app.model2.LayoutSpec {
    val titleView: TextViewField
    val bodyView: TextViewField
}
