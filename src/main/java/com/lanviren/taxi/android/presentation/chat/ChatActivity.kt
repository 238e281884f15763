package com.lanviren.taxi.android.presentation.chat

import android.os.Bundle
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import chat.ChatHost
import chat.ui.ChatComponentFactory
import com.lanviren.taxi.driver.R

/**
 * Chat with the passenger or support: the message list, the input and the send button. Views are
 * made on first read.
 */
class ChatActivity : LazyViewActivity(), ChatHost {
    @JvmField val chatListView: Lazy<Any?> = LazyDelegate(ChatComponentFactory(this, 0))
    @JvmField val textFieldInput: Lazy<Any?> = LazyDelegate(ChatComponentFactory(this, 1))
    @JvmField val booleanField: Lazy<Any?> = LazyDelegate(ChatComponentFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_chat)
    }
}
