package pickup;

/**
 * The view side of the pickup time screen as its field mapper receives it (ActivityFieldMapper);
 * callers cast it to the activity that shows it (CustomerPickupTimeActivity, a BaseActivity) to
 * read its views.
 */
public interface PickupTimeView {
}
