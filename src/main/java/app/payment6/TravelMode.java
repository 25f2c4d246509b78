/*
 * Travel modes with explicit codes 1 to 7, which fromCode converts back to constants.
 */
package app.payment6;

public enum TravelMode {
   DRIVING(1),
   BICYCLING(2),
   FLYING(3),
   SAILING(4),
   WALKING(5),
   TRANSIT(6),
   DIRECT(7);

   public final int code;

   private TravelMode(int code) {
      this.code = code;
   }

   /**
    * Returns null for any code outside 1 to 7, so fromCode(0) and fromCode(8) both give null,
    * while fromCode(5) gives WALKING.
    */
   public static TravelMode fromCode(int code) {
      switch(code) {
      case 1:
         return DRIVING;
      case 2:
         return BICYCLING;
      case 3:
         return FLYING;
      case 4:
         return SAILING;
      case 5:
         return WALKING;
      case 6:
         return TRANSIT;
      case 7:
         return DIRECT;
      default:
         return null;
      }
   }
}
