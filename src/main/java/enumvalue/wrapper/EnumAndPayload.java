package enumvalue.wrapper;

import app.screen.ActionEvent;

/**
 * Base class pairing an enum [action] with an optional [payload].
 */
public abstract class EnumAndPayload extends ActionEvent implements ActionCode {

  public EnumAndPayload(Enum action, Object payload) {
    this.action = action;
    this.payload = payload;
  }

  /**
   * Returns the string representation of the action.
   */
  @Override public final String toString() {
    // Throws NullPointerException if action is null, because toString is called directly on it.
    return action.toString();
  }
}
