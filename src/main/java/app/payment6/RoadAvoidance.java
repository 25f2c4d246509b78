/*
 * Road kinds to avoid, each with a fixed code from 1 to 3.
 */
package app.payment6;

public enum RoadAvoidance {
  TOLLS(1),
  HIGHWAYS(2),
  FERRIES(3);

  public final int code;

  RoadAvoidance(int c) {
    code = c;
  }
}
