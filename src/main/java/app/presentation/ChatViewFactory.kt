/*
 * Lazily creates one of the chat screen's view bindings, chosen by the property index given at
 * construction: 0 gives the message list, 1 the input field, and any other value the send button,
 * each bound to the activity by view id.
 */
package app.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import app.permission.SpacingDecoration
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.TextFieldBinding2
import app.ui.binding.TextWidget
import com.lanviren.taxi.android.presentation.view.ChatActivity
import com.taxif.passenger.R

class ChatViewFactory(
    private val presenter: ChatActivity,
    private val property: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val layoutId = ChatActivity.DEFAULT_FLAG
        return when (property) {
            // The list gets a spacing decoration plus an item decoration sized from the size_M and
            // size_L dimensions, both read from the activity's resources.
            0 -> ViewRecyclerList(
                presenter,
                R.id.chat_list,
                SpacingDecoration(7),
                LinearLayoutManager(LinearLayoutManager.VERTICAL, true),
                false,
                SpacingItemDecoration(
                    presenter.getResources(),
                    R.dimen.size_M,
                    R.dimen.size_L
                ),
                64
            )

            1 -> TextFieldBinding2(
                presenter,
                R.id.chat_input_message
            )

            else -> TextWidget(
                presenter,
                R.id.chet_send_message_button
            )
        }
    }
}
