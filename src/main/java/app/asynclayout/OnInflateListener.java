/*
 * Callback that receives the view produced by an inflation.
 */
package app.asynclayout;

import android.view.View;

public interface OnInflateListener {
  void onInflated(View view);
}
