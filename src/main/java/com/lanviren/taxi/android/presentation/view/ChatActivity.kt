/*
 * Chat screen whose collaborators come from ChatViewFactory on first use. onCreate sets the chat
 * layout with a toolbar, then styles the send button from the context's color scheme.
 */
package com.lanviren.taxi.android.presentation.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageButton
import app.presentation.ChatViewFactory
import app.presentation.LazyTopUpBaseActivity
import app.theme.ColorSchemes
import app.ui.layout.setToolbar
import chat.ChatScreen
import com.taxif.passenger.R

class ChatActivity : LazyTopUpBaseActivity(),
    ChatScreen {

    /**
     * LazyThreadSafetyMode.NONE uses no locking; the value is created on first access by whichever
     * thread reads it.
     */
    private val chatViewModel by lazy(LazyThreadSafetyMode.NONE, ChatViewFactory(this, 0))

    private val themeProvider by lazy(LazyThreadSafetyMode.NONE, ChatViewFactory(this, 1))

    private val messageFormatter by lazy(LazyThreadSafetyMode.NONE, ChatViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(R.layout.chat)

        val colors = ColorSchemes.provider.forContext(this)

        findViewById<ImageButton>(R.id.chet_send_message_button).apply {
            background = GradientDrawable().apply {
                // Shape 1 is GradientDrawable.OVAL, so the send button gets a round background
                // filled with palette color 2.
                shape = 1
                setColor(colors.palette().color(2))
            }
            // mutate() gives this button its own drawable state, so the tint does not change the
            // same icon where it appears elsewhere.
            drawable.mutate().setTint(colors.contentColor())
        }
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
