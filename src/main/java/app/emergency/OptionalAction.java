package app.emergency;

/**
 * The emergency-number form's leading and trailing icons. EmergencyNumberContent holds them and
 * hands them on to the composable that lays the form out.
 */
public interface OptionalAction {
}
