package taxioptions;

/**
 * The view side of the taxi options screen; callers cast it to the activity that shows it.
 */
public interface TaxiOptionsView {
}
