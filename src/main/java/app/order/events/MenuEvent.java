package app.order.events;

/**
 * What the main menu view reports to its presenter. ITEM_CLICKED carries the clicked menu item;
 * DRIVER_ITEM_SHOWN carries whether the become-a-driver entry was shown, which moves its shown
 * counter. The presenter branches on the ordinal, so the order is fixed.
 */
public enum MenuEvent {
    ITEM_CLICKED,
    DRIVER_ITEM_SHOWN
}
