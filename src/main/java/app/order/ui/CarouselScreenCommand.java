package app.order.ui;

/**
 * Commands the wallet flow sends to its carousel screen.
 */
public enum CarouselScreenCommand {
    SHOW_PROGRESS,
    SHOW_ERROR_ON_TOP_UP,
    NOTIFY_ERROR_ON_CREATE_WALLET
}
