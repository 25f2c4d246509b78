package contract

/**
 * The notification details screen as its presenter sees it. The screen builds its parts lazily
 * and shows them itself, so the contract asks for nothing more.
 */
interface NotificationDetailsView
