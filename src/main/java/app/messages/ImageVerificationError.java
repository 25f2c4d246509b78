package app.messages;

/**
 * Reasons image verification can fail, each with an int code from 0 to 5 matching its position.
 */
public enum ImageVerificationError {
   UNKNOWN_ERROR(0),
   IMAGES_ARE_NOT_BASE64(1),
   IMAGES_ARE_TOO_BIG(2),
   INVALID_IMAGES(3),
   NO_ATTEMPTS_LEFT(4),
   VERIFICATION_DISABLED(5);

   public final int code;

   private ImageVerificationError(int code) {
      this.code = code;
   }
}
