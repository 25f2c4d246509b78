/*
 * Passes direction and the creator to ViewCache with a fixed argument of 7, and keeps directions
 * as a property of this SwipeContract.
 */
package app.swipe

import android.view.ViewGroup
import core2.ViewCache
import app.holder2.ViewHolder

class SwipeItemViewHolder(
    direction: Int,
    val directions: Int,
    viewHolderCreator: (ViewGroup) -> ViewHolder
) : ViewCache(direction, 7, viewHolderCreator), SwipeContract
