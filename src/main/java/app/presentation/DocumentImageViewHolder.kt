/*
 * Extends the lazy holder with an image item for document rows, and at construction fills the
 * row's Compose card with DocumentImageCard bound to this holder.
 */
package app.presentation

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.editor.ImageEditorEvents
import app.text2.ImageItem
import com.taxif.passenger.R

class DocumentImageViewHolder(view: View) : BaseLazyViewHolder(view),
    ImageEditorEvents {
    private val imageLazy = lazy(LazyThreadSafetyMode.NONE) { ImageItem() }

    /**
     * The layout must contain document_image_card, or the setContent call fails during
     * construction.
     */
    init {
        view.findViewById<ComposeView>(R.id.document_image_card)
            .setContent { DocumentImageCard(this) }
    }

    val image: ImageItem
        get() = imageLazy.value
}
