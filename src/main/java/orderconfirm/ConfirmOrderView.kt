package orderconfirm

/**
 * The order confirmation screen as its presenter sees it (CustomerConfirmOrderActivity). The
 * screen builds its parts lazily and shows them itself, so the contract asks for nothing more.
 */
interface ConfirmOrderView
