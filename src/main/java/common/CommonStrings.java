package common;

/**
 * The shared button labels the booking screen's dialogs use, as first-commit
 * TicketScreenController reads them from its screen context: ok() for OK buttons (:422 and on,
 * kept in a String local), close() and later() for dismiss actions (:445, :414), openLink() for
 * the link action (:413). Where the texts come from is the screen context's business.
 */
public interface CommonStrings {
    String ok();

    String close();

    String openLink();

    String later();
}
