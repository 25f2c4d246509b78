/*
 * Pairs two constants with codes 1 and 2. fromCode maps a code back to its constant and returns
 * null for any other value, such as 0 or 3.
 */
package app.payment6;

public enum Environment {
   DEMO(1),
   PRODUCTION(2);

   public final int code;

   private Environment(int code) {
      this.code = code;
   }

   public static Environment fromCode(int code) {
      switch (code) {
         case 1:
            return DEMO;
         case 2:
            return PRODUCTION;
         default:
            return null;
      }
   }
}
