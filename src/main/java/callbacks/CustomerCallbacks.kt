package callbacks

/**
 * The order confirmation screen as its presenter sees it (CustomerConfirmOrderActivity, which
 * imports it as orderconfirm's ConfirmOrderView); the screen state mapper casts its source to it
 * before the activity. The screen builds its parts lazily and shows them itself, so the contract
 * asks for nothing more.
 */
interface CustomerCallbacks
