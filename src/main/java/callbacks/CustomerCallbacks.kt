package callbacks

import app.map.overlay.AttachListener

/**
 * The order confirmation screen as its presenter sees it (CustomerConfirmOrderActivity, which
 * imports it as orderconfirm's ConfirmOrderView); the screen state mapper casts its source to it
 * before the activity. The screen builds its parts lazily and shows them itself; the presenter's
 * start callback (SubscriptionCallback kind 4) takes the bound screen as the AttachListener its
 * map hands SelectionConsumers to, as the other map screens' contracts do.
 */
interface CustomerCallbacks : AttachListener
