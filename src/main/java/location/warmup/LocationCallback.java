/*
 * Receives each Location2 through a single callback method, onLocation.
 */
package location.warmup;

import app.payment6.Location2;

public interface LocationCallback {
  
  void onLocation(final Location2 location);
}
