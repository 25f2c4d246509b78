package state;

/**
 * Kind of an update to the ticket screen. Only SHOW_PREORDER_INFO, carrying a PreorderInfo,
 * changes the screen; the ticket screen ignores any other kind.
 */
public enum TicketUpdateType {
    SHOW_PREORDER_INFO
}
