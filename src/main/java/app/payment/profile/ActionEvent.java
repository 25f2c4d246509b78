package app.payment.profile;

/** Holds a UI action type together with its payload. */
public final class ActionEvent extends enumvalue.wrapper.EnumAndPayload {
  /**
   * Accepts any Enum action; the payload's type is not checked here.
   */
  public ActionEvent(Enum action, Object payload) {
    super(action, payload);
  }
}
