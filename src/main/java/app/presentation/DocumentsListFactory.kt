/*
 * Builds one object for the documents screen, chosen by the ordinal fixed at construction. Ordinal
 * 0 yields the documents recycler list, and every other value yields a media picker action. Each
 * invoke call constructs a new instance rather than caching one.
 */
package app.presentation

import app.animation.EnterAnimation
import app.callbacks.ArrowPositionMapper
import app.callbacks.RectangleShape
import app.core3.TypedDelegate
import app.enums.ImageSourceAnimations
import app.enums.MediaPickerAction
import app.recyclerlist.ViewRecyclerList
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.taxif.passenger.R

class DocumentsListFactory(
    private val activity: DocumentsActivity,
    private val ordinal: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (ordinal) {
        0 -> {
            // The row types come from DocumentTypeRegistry, and holders for them are made by the
            // activity's createDocumentViewHolder.
            ViewRecyclerList(
                activity,
                R.id.documents_list,
                TypedDelegate(
                    DocumentTypeRegistry.getTypes().toTypedArray(),
                    activity::createDocumentViewHolder
                ),
                hasFixedSize = false
            )
        }

        else -> {
            // The four animation resources give the enter and exit pair for FROM_BOTTOM, then the
            // pair for TO_BOTTOM.
            MediaPickerAction(
                activity,
                1024,
                1024,
                RectangleShape.RECTANGLE,
                ImageSourceAnimations(
                    ArrowPositionMapper.enterRes(EnterAnimation.FROM_BOTTOM),
                    ArrowPositionMapper.exitRes(EnterAnimation.FROM_BOTTOM),
                    ArrowPositionMapper.enterRes(EnterAnimation.TO_BOTTOM),
                    ArrowPositionMapper.exitRes(EnterAnimation.TO_BOTTOM),
                )
            )
        }
    }
}
