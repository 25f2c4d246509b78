/*
 * Two distance units with integer codes, turned back into a constant by fromCode.
 */
package app.payment6;

public enum DistanceUnit {
  METRIC(1), IMPERIAL(2);
  
  public final int code;
  
  DistanceUnit(int $code) {
    this.code = $code;
  }
  
  public static DistanceUnit fromCode(int $code) {
    // Codes other than 1 or 2 return null. Code 2 breaks out of the switch and returns IMPERIAL.
    switch ($code) {
      default:
        return null;
      case 1:
        return METRIC;
      case 2:
        break;
    } 
    return IMPERIAL;
  }
}
