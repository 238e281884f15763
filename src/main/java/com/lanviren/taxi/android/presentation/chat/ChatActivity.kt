package com.lanviren.taxi.android.presentation.chat

import android.os.Bundle
import app.api.Identifier
import app.chat.ChatPage
import app.lazy.LazyDelegate
import app.provider.AppGraph
import app.screen.LazyViewActivity
import app.util.Utils
import chat.ChatHost
import chat.ui.ChatComponentFactory
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R

/**
 * Chat with the passenger or support: the message list, the input and the send button. Views are
 * made on first read. The order's chat (extra "orderId") shows on its page (ChatPage) over the
 * run's chat store and client while the screen lives.
 */
class ChatActivity : LazyViewActivity(), ChatHost {
    @JvmField val chatListView: Lazy<Any?> = LazyDelegate(ChatComponentFactory(this, 0))
    @JvmField val textFieldInput: Lazy<Any?> = LazyDelegate(ChatComponentFactory(this, 1))
    @JvmField val booleanField: Lazy<Any?> = LazyDelegate(ChatComponentFactory(this, 2))
    @JvmField var page: ChatPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_chat)
        val graph = AppGraph.of(application as DriverApp)
        val chat = Identifier.of(intent.getStringExtra("orderId"))
        // An order with no id yet has no chat to show.
        if (chat != null) {
            page = ChatPage(chat, graph.chatMessages, graph.chatClient).also { it.attach(this) }
        }
    }

    override fun onDestroy() {
        page?.detach()
        super.onDestroy()
    }
}
