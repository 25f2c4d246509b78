package button;

/**
 * The look of a dialog button under this package's name. TicketScreenController:255 takes
 * SECONDARY for the OK buttons of its booking dialogs and hands it to button.ButtonSpec (:423 and
 * on); no first-commit line names another constant.
 */
public enum ButtonStyle {
    SECONDARY
}
