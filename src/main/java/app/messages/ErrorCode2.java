/*
 * Enum with the single constant UNKNOWN_ERROR and no numeric code.
 */
package app.messages;

public enum ErrorCode2 {
   UNKNOWN_ERROR;

   private ErrorCode2() {
   }
}
