package app.presentation

import app.payment6.ContentType

/**
 * The kinds of item the documents list shows: every ContentType, in declaration order, so a view
 * type's position is the ordinal that DocumentsActivity.createDocumentViewHolder switches on.
 */
object DocumentTypeRegistry {
    fun getTypes(): List<Enum<*>> = ContentType.entries
}
