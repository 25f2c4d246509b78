package app.screen;

/**
 * An event as CheckoutStateMachine reads it: it casts the final OrderEvent, ShareEvent and
 * TipsEvent into a CodedEvent local and reads code and payload. Those fields are declared here;
 * enumvalue.wrapper.EnumAndValue (their base) extends this class and sets them in its constructor.
 */
public abstract class CodedEvent {

    public Enum code;

    public Object payload;
}
