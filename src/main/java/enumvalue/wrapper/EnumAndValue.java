package enumvalue.wrapper;

/**
 * Base class pairing an enum [code] with an optional [payload].
 */
public abstract class EnumAndValue implements ErrorCode {

  public final Enum code;

  public final Object payload;

  public EnumAndValue(Enum code, Object payload) {
    this.code = code;
    this.payload = payload;
  }

  /**
   * Returns the textual representation of the code.
   */
  @Override public final String toString() {
    // Throws NullPointerException if code is null, because toString is called directly on it.
    return code.toString();
  }
}
