package app.emergency;

/**
 * The emergency-number form's header, body and footer text. EmergencyNumberContent holds them and
 * hands them on to the composable that lays the form out.
 */
public interface TextContent {
}
