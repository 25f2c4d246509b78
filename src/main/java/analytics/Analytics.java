package analytics;

/**
 * The analytics events under the name the screens use: every call is EventBase's.
 */
public abstract class Analytics extends EventBase {
}
