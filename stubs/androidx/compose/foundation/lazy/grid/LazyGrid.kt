@file:JvmName("LazyGridKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable

/*
 * Stand-in for Compose foundation's lazy grids (outside code): the scope in which a grid's content
 * declares its items, each with the number of columns it spans and the composable content that
 * shows it. Compose can't lay out here; a scope decides what it does with the items declared to it.
 */

/** How many of a line's cells an item takes. */
data class GridItemSpan(val currentLineSpan: Int)

/** What an item's span may depend on: the number of cells in a line. */
interface LazyGridItemSpanScope {
    val maxLineSpan: Int
}

/** The scope of one item's content. */
interface LazyGridItemScope

/** Where a grid's content declares its items. */
interface LazyGridScope {
    /** One item, spanning what span gives (one cell when null). */
    fun item(
        key: Any? = null,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null,
        contentType: Any? = null,
        content: @Composable LazyGridItemScope.() -> Unit,
    )

    /** count items, the content of each given its index. */
    fun items(
        count: Int,
        key: ((Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(Int) -> Unit,
    )
}

/** One item a value of the list, in order. */
fun <T> LazyGridScope.items(items: List<T>, itemContent: @Composable LazyGridItemScope.(T) -> Unit) =
    items(items.size) { index -> itemContent(items[index]) }
