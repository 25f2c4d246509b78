package enumvalue.wrapper;

import app.screen.CodedEvent;

/**
 * Base class pairing an enum [code] with an optional [payload].
 */
public abstract class EnumAndValue extends CodedEvent implements ErrorCode {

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
