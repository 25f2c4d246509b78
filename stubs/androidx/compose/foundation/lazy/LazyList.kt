@file:JvmName("LazyListKt")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

/*
 * Stand-in for Compose foundation's lazy lists (outside code): the scope in which a list's content
 * declares its items, each with the composable content that shows it. Compose can't lay out here;
 * a scope decides what it does with the items declared to it.
 */

/** The scope of one item's content. */
interface LazyItemScope

/** Where a list's content declares its items. */
interface LazyListScope {
    /** One item. */
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    /** count items, the content of each given its index. */
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(Int) -> Unit)
}

/** One item a value of the list, in order. */
fun <T> LazyListScope.items(items: List<T>, itemContent: @Composable LazyItemScope.(T) -> Unit) =
    items(items.size) { index -> itemContent(items[index]) }
