/*
 * Lists three button modes, each carrying its integer code from 1 to 3.
 */
package app.messages;

public enum ButtonMode {

   DISABLED_BUTTON_HIDDEN(1),
   DISABLED_POP_UP(2),
   ENABLED(3);

   public final int code;

   private ButtonMode(final int value) {
      this.code = value;
   }
}
