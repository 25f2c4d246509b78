package services;

import app.core3.AppModule;
import graph.ComponentGraph;
import log.CrashEventSender;

/**
 * Module of the app's process-wide services: the crash event sender, one for the graph.
 */
public final class ServiceModule extends AppModule {
    @Override
    public void install(ComponentGraph graph) {
        graph.bindSingleton(CrashEventSender.class, CrashEventSender::new);
    }
}
