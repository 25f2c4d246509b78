/*
 * Mirrors the session setting dev_analytics_group into the analytics config properties and the
 * event tracker. onAttach caches the session, config and tracker, subscribes to session changes
 * and applies the current value once. onDetach disposes the subscription and clears the cached
 * references.
 */
package app.status;

import app.config.AnalyticsConfig;

import coroutines.CoroutineUtils;

import app.stream.Observable;

import app.core3.AppModule;
import app.manager.EventTracker;

import java.util.concurrent.ConcurrentHashMap;

import app.consumers.HostConsumer;
import app.core2.CollectionUtils;
import errors.ErrorConsumer;
import app.functions.Functions;
import app.host.HostContext;
import app.observers.LambdaObserver;
import app.plugin.AppPlugin;
import app.settings.SessionSettings;

public final class DevAnalyticsGroupListener implements AppPlugin {
   public EventTracker eventTracker;
   public LambdaObserver subscription;
   public AnalyticsConfig config;
   public SessionSettings session;

   @Override
   public final void onAttach(HostContext host) {
      this.session = host.getSessionSettings();
      AppModule module = host.appModule;
      this.config = (AnalyticsConfig)module.analyticsConfig.get();
      this.eventTracker = (EventTracker)module.eventTracker.get();
      Observable changes = this.session.source.changes();
      HostConsumer consumer = new HostConsumer(this, 4);
      ErrorConsumer onError = Functions.ERROR_CONSUMER;
      changes.getClass();
      LambdaObserver observer = new LambdaObserver(consumer, onError);
      changes.subscribe(observer);
      this.subscription = observer;
      // Applies the current value here, so it takes effect without waiting for a change event.
      this.updateDevAnalyticsGroup();
   }

   @Override
   public final void onDetach(HostContext host) {
      CoroutineUtils.dispose(this.subscription);
      this.session = null;
      this.config = null;
      this.eventTracker = null;
   }

   /**
    * onAttach must have run first, because session and config are dereferenced without a null
    * check. A null normalized value removes the key from the config. The tracker, however, is only
    * updated for a non-null value, so it keeps whatever group it was last given.
    */
   public final void updateDevAnalyticsGroup() {
      String group = CollectionUtils.normalize(this.session.values.get("dev_analytics_group"));
      ConcurrentHashMap properties = this.config.properties;
      if (group != null) {
         properties.put("dev_analytics_group", group);
      } else {
         properties.remove("dev_analytics_group");
      }

      EventTracker tracker = this.eventTracker;
      if (tracker != null && group != null) {
         tracker.setProperty("DEV_ANALYTICS_GROUP", group);
      }

   }
}
