package selection

/**
 * A row of the place editor that picks the place's type (home, work, other): PlaceTypeViewHolder
 * shows the type's icon and the selection chip. It declares nothing of its own.
 */
interface TypeSelectionListener
