package app.payment.profile;

/** Holds a side effect type together with its payload. */
public final class ShowEffect extends enumvalue.wrapper.EnumAndValue {
  /**
   * Accepts any Enum type; nothing here limits it to PersonalInfoEffect.
   */
  public ShowEffect(Enum type, Object payload) {
    super(type, payload);
  }
}
