package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.payment6.ContentType
import app.presentation.DocumentImageViewHolder
import app.presentation.DocumentTextHolder
import app.presentation.DocumentsContent
import app.presentation.DocumentsListFactory
import app.provider.DependencyFactory
import app.runtime.ComposableLambda
import app.ui.layout.setActivityContent
import app.presentation.LazyHostActivity
import com.taxif.passenger.R
import errors.InvalidAlignmentException

/**
 * The documents screen: a header, a form with two fields and three labels drawn by
 * DocumentsContent, the documents list and the media picker for adding a picture.
 */
open class DocumentsActivity : LazyHostActivity() {

    /** Whether the screen shows its glow; off here, DocumentsGlowActivity turns it on. */
    open val glowEnabled: Boolean = false

    @JvmField val lazyField1 = lazy(LazyThreadSafetyMode.NONE, DependencyFactory(16))
    @JvmField val lazyField2 = lazy(LazyThreadSafetyMode.NONE, DependencyFactory(17))
    @JvmField val lazyField3 = lazy(LazyThreadSafetyMode.NONE, DependencyFactory(18))
    @JvmField val lazyField4 = lazy(LazyThreadSafetyMode.NONE, DependencyFactory(19))
    @JvmField val lazyField5 = lazy(LazyThreadSafetyMode.NONE, DependencyFactory(20))
    @JvmField val documentsList = lazy(LazyThreadSafetyMode.NONE, DocumentsListFactory(this, 0))
    @JvmField val mediaPicker = lazy(LazyThreadSafetyMode.NONE, DocumentsListFactory(this, 1))

    fun title(): CharSequence = getTitle()

    /** Picks the holder by the content kind: 0 an image document, 1 a text one. */
    fun createDocumentViewHolder(type: ContentType, inflate: (Int) -> View): ViewHolder =
        when (type.ordinal) {
            0 -> DocumentImageViewHolder(inflate(R.layout.document_image_item))
            1 -> DocumentTextHolder(inflate(R.layout.document_text_item))
            else -> throw InvalidAlignmentException(0)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setActivityContent(R.layout.documents, this, useWindowPadding = false)
        findViewById<ComposeView>(R.id.dialog_composable_content)
            .setContent(ComposableLambda(2065559674, DocumentsContent(this, 0), true))
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
