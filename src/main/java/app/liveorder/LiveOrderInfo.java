package app.liveorder;

/**
 * What the live-order notification shows for one order, one implementation per stage (searching,
 * started, arrived, transferring). Equal infos mean the notification needs no update.
 */
public interface LiveOrderInfo {
}
