package app.screen;

/**
 * An event as the customer flows read it: CustomerListFlow, CustomerCancelOrderFlow and
 * CouponTopUpFlow cast ValidateEvent, FocusEvent and CouponCodeEvent into an ActionEvent local and
 * read action and payload. Those fields are declared here; enumvalue.wrapper.EnumAndPayload (their
 * base) extends this class and sets them in its constructor.
 */
public abstract class ActionEvent {

    public Enum action;

    public Object payload;
}
