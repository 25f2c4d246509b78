package lazylist

/**
 * A list row holder for an item of type T. SwipeActionCallback tests its view holders for it:
 * these rows can be neither dragged nor swiped. Nothing else of it is used.
 */
interface ListItemHolder<T>
