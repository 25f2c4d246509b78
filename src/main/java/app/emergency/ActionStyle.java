package app.emergency;

/**
 * The emergency-number form's action style. EmergencyNumberContent holds it and hands it on to
 * the composable that lays the form out.
 */
public interface ActionStyle {
}
