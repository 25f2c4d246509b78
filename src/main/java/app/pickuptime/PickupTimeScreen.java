package app.pickuptime;

/**
 * The view side of the pickup time screen; callers cast it to the activity that shows it.
 */
public interface PickupTimeScreen {
}
