/*
 * Exit choices an order screen stores in `backAction`, read by `OrderEventHandler`.
 */
package app.base3;

public enum OrderExitAction {
  NONE, BACK, EXIT, RECREATE_ORDER, PICKUP_LOCATION
}
