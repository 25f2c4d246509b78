/*
 * Sends analytics hits to a bound service through a binder and tracks whether that service is
 * held. disconnect, isConnected and sendHit each call Preconditions.verify and checkInit first.
 * sendHit packs one hit into a Parcel and issues transaction 1. When the send succeeds,
 * scheduleNextDispatch resets the throttle and asks the dispatcher to run again after the
 * configured dispatch interval. disconnect unregisters the connection callbacks and drops the
 * service reference, so afterwards isConnected and sendHit both return false.
 */
package analytics.tracker;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import common.Assert;
import gd.AnalyticsReceiverRegistry;
import hd.ClientConfig;
import app.core7.ConnectionCallbacks;
import app.core7.Throttle;
import qc.Preconditions;

public final class AnalyticsServiceClient extends AnalyticsComponent {
   public final Throttle throttle;
   public final ConnectionCallbacks connection;
   public final ScheduledDispatcher dispatchScheduler;
   /**
    * A non-null value means connected, as isConnected reports, and disconnect sets it back to
    * null.
    */
   public ServiceProxy service;

   public AnalyticsServiceClient(AnalyticsRegistry analyticsRegistry) {
      super(analyticsRegistry);
      this.throttle = new Throttle((ClientConfig) analyticsRegistry.clientConfig, 1);
      this.connection = new ConnectionCallbacks(this, 1);
      this.dispatchScheduler = new ScheduledDispatcher(this, analyticsRegistry, 2);
   }

   @Override
   public final void onInitialize() {
   }

   public final void disconnect() {
      Preconditions.verify();
      this.checkInit();

      // Unregister failures are swallowed so the service reference is still cleared below, even if
      // the callbacks were never registered.
      try {
         AnalyticsReceiverRegistry.getInstance().unregister((Context) ((AnalyticsRegistry) this.registry).context, this.connection);
      } catch (IllegalStateException | IllegalArgumentException ignored) {
      }

      // Logging only happens when a service was held, so a repeated disconnect logs nothing.
      if (this.service != null) {
         this.service = null;
         ServiceRunner serviceRunner = this.getRunner();
         serviceRunner.checkInit();
         Preconditions.verify();
         Preconditions.verify();
         LoggerImpl logger = (LoggerImpl) serviceRunner.logger;
         logger.ensureStarted();
         logger.log("Service disconnected");
      }
   }

   public final boolean isConnected() {
      Preconditions.verify();
      this.checkInit();
      return this.service != null;
   }

   public final boolean sendHit(HitData hit) {
      AnalyticsRegistry registry = (AnalyticsRegistry) this.registry;
      Assert.assertNotNull(hit);
      Preconditions.verify();
      this.checkInit();
      com.google.android.gms.internal.measurement.y_2 binder = this.service;
      // With no service the hit is dropped and no dispatch is scheduled.
      if (binder == null) {
         return false;
      } else {
         String serviceName;
         // Realtime hits go to the local service name and all others go to the remote one.
         if (hit.realtime) {
            Object settings = registry.settings;
            serviceName = (String) ConfigKeys.LOCAL_SERVICE_NAME.get();
         } else {
            Object settings = registry.settings;
            serviceName = (String) ConfigKeys.REMOTE_SERVICE_NAME.get();
         }

         List emptyList = Collections.EMPTY_LIST;

         try {
            Map params = hit.params;
            long timestamp = hit.timestamp;
            // The write order of map, timestamp, name and empty typed list must match what the
            // receiving side reads.
            Parcel parcel = binder.d0();
            parcel.writeMap(params);
            parcel.writeLong(timestamp);
            parcel.writeString(serviceName);
            parcel.writeTypedList(emptyList);
            // Transaction code 1 delivers the hit to the bound service.
            binder.j0(parcel, 1);
            // The next dispatch is scheduled only after the transaction went through.
            this.scheduleNextDispatch();
            return true;
         } catch (RemoteException e) {
            this.log("Failed to send hits to AnalyticsService");
            return false;
         }
      }
   }

   public final void scheduleNextDispatch() {
      this.throttle.reset();
      Object settings = ((AnalyticsRegistry) this.registry).settings;
      long dispatchInterval = (Long) ConfigKeys.DISPATCH_INTERVAL.get();
      ScheduledDispatcher scheduler = this.dispatchScheduler;
      scheduler.schedule(dispatchInterval);
   }
}
