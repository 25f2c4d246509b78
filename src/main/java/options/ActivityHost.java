package options;

/**
 * The view side of the taxi options screen as its field extractor receives it
 * (ResultFieldExtractor); callers cast it to the activity that shows it (CustomerTaxiOptionsActivity,
 * a BaseActivity) to read its views.
 */
public interface ActivityHost {
}
