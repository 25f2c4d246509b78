/*
 * Receives window maximize changes in one of two modes set by the constructor. The no-argument
 * form forwards each flag to a fresh StateSubject. The plugin form reports APP_MAXIMIZED as "true"
 * or "false" and logs which state the app entered.
 */
package app.status;

import plugins.MaximizeCallback;
import subjects.StateSubject;

public final class WindowStateListener implements MaximizeCallback {

   public final int kind;
   public final Object target;

   @Override
   public final void onMaximizedChanged(boolean maximized) {
      int kind = this.kind;
      if (kind !=  0) {
          ((StateSubject) this.target).onNext(maximized);
          return;
      }
      final var plugin = (AppStatusPlugin) target;
      plugin.report("APP_MAXIMIZED", String.valueOf(maximized));

      if(maximized)
      {
         plugin.log.log("App is maximized");
      }
      else
      {
         plugin.log.log("App is minimized");
      }
   }

   public WindowStateListener() {
      this.kind = 1;
	this.target = StateSubject.create();
   }

   public WindowStateListener(final AppStatusPlugin plugin) {
      this.kind = 0;
	this.target = plugin;
   }
}
