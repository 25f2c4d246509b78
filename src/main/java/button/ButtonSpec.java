package button;

/**
 * How a dialog button looks: its label and its style. The style is button.ButtonStyle, the type
 * TicketScreenController passes in.
 */
public final class ButtonSpec {
    public final String label;
    public final ButtonStyle style;

    public ButtonSpec(String label, ButtonStyle style) {
        this.label = label;
        this.style = style;
    }
}
