/*
 * List cell whose body is a Compose card. At construction it sets DocumentTextContent on the
 * document_text_card ComposeView and passes this holder to it. The holder also carries two lazily
 * built values.
 */
package app.presentation

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.editor.TextEditorEvents
import app.shared.SharedInitializer
import com.taxif.passenger.R

class DocumentTextHolder(itemView: View) : BaseLazyViewHolder(itemView), TextEditorEvents {

    /**
     * NONE skips locking, so these values must only be accessed from one thread.
     */
    @JvmField
    val primaryValue = lazy(LazyThreadSafetyMode.NONE, SharedInitializer(29))

    @JvmField
    val secondaryValue = lazy(LazyThreadSafetyMode.NONE, DocumentTextInitializer(0))

    init {
        val contentId = R.id.document_text_card

        itemView.findViewById<ComposeView>(contentId).setContent {
            DocumentTextContent(this)
        }
    }
}
