package app.emergency;

/**
 * The emergency-number form's tint. EmergencyNumberContent holds it and hands it on to the
 * composable that lays the form out.
 */
public interface TintContent {
}
