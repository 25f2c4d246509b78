/*
 * Gives the current time in milliseconds through its single method, nowMillis.
 */
package timing.clock;

public interface Clock {
  long nowMillis();
}
