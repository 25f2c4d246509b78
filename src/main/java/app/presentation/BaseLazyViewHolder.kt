/*
 * Gives a list view holder header, footer, bottom sheet and content items that are each built on
 * the first read of their getter. After that first read, the same instance is returned for the
 * life of the holder. Subclasses get these items without paying for ones a row never touches.
 */
package app.presentation

import android.view.View
import app.editor.EditorEvents
import app.holder2.ViewHolder
import app.text2.MultiSelectItem
import app.text2.TextField2
import app.text2.TextItem

abstract class BaseLazyViewHolder(view: View) : ViewHolder(view), EditorEvents {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read of each item must not race
     * across threads.
     */
    private val headerLazy = lazy(LazyThreadSafetyMode.NONE) { MultiSelectItem() }

    val header: MultiSelectItem
        get() = headerLazy.value

    private val footerLazy = lazy(LazyThreadSafetyMode.NONE) { TextItem() }

    val footer: TextItem
        get() = footerLazy.value

    private val bottomSheetLazy = lazy(LazyThreadSafetyMode.NONE) { TextItem() }

    val bottomSheet: TextItem
        get() = bottomSheetLazy.value

    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) { TextField2() }

    private val actionLazy = lazy(LazyThreadSafetyMode.NONE) { TextField2() }

    private val contentLazy = lazy(LazyThreadSafetyMode.NONE) { TextField2() }

    val content: TextField2
        get() = contentLazy.value
}
