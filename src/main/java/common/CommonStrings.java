package common;

/**
 * The shared button labels the booking screen's dialogs use, as TicketScreenController reads them
 * from its screen context: ok() for OK buttons (kept in a String local), close() and later() for
 * dismiss actions, openLink() for the link action. Where the texts come from is the screen
 * context's business.
 */
public interface CommonStrings {
    String ok();

    String close();

    String openLink();

    String later();
}
