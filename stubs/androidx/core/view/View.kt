@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

/*
 * Stand-in for the androidx core library's view extension (outside code): a view is visible when
 * its visibility is VISIBLE; setting false hides it with GONE, so it takes no room in the layout.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
