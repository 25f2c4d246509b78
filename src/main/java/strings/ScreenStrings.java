package strings;

/**
 * The texts of the order summary screen in the app's language: the high-demand notice and the
 * scheduling row.
 */
public interface ScreenStrings {
    String highDemandMessage();

    String scheduleTitle();

    String scheduleSubtitle();

    String scheduleAction();
}
