/*
 * Extends the base location provider with listener, warm-up toggle and stop methods.
 */
package location.warmup;

public interface LocationProvider extends location.LocationProvider {
  
  void setListener(final LocationCallback listener);
  
  void setWarmUpEnabled(final boolean enabled);
  
  void stop();
}
