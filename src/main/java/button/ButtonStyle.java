package button;

/**
 * The look of a dialog button under this package's name. TicketScreenController takes SECONDARY
 * for the OK buttons of its booking dialogs and hands it to button.ButtonSpec; nothing names
 * another constant.
 */
public enum ButtonStyle {
    SECONDARY
}
