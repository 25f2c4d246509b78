/*
 * Builds and wires the endpoint search machinery once, in its constructor. It creates the
 * discovery helper and the ServerSearcher, and restores the last connected endpoint from
 * preferences into a FragmentStateManager. It then subscribes to two streams. Settings updates go
 * to an OrchestratorUpdater. The searcher's endpoint subject passes through a second
 * OrchestratorUpdater, is logged by EndpointLogger and is delivered to endpointCache.
 * OrchestratorUpdater, EndpointResultTask and SearchToggleTask later read and change the resulting
 * fields.
 */
package endpoint.discovery;

import java.util.ArrayList;
import java.util.HashSet;

import app.core6.SelectionHolder;
import app.dispatch7.AppContext;
import app.fragment.state.FragmentStateManager;
import app.mapping.ServerSearcher;
import app.net2.EndpointLogState;

import app.dispatch5.CallbackDispatcher;

import context.Context2;

import dns.DnsClient;

import errors.ErrorHandler;

import app.flags.FlagFactory;

import json.EndpointJson;

import app.cards.LinkOpener;

import logging.Logger2;

import endpoints.ServerEndpoint;

import prefs.Registry;

import app.request3.RequestHandler;

import theme.ColorSchemeProvider;

import app.dispatch9.TaggedDispatcher;

public final class EndpointManager {

  public final u90.k_2 ioScheduler;
  public final LinkOpener dependencies;
  public final ServerSearcher searcher;
  public final EndpointDiscovery discovery;
  public final FragmentStateManager resolved;
  public final SelectionHolder endpointCache;
  public final disposables.CompositeDisposable listeners;

  /**
   * Shared with EndpointLogger and the task classes, and its first slot holds the logger used for
   * errors.
   */
  public final EndpointLogState logState = new EndpointLogState(Logger2.forClass(EndpointManager.class));

  /**
   * Holds the built-in URL entries, filled on the first settings update by OrchestratorUpdater and
   * reused on later ones.
   */
  public ArrayList selectedEndpoints;
  /**
   * Starts true. SearchToggleTask sets it true on a pause and false on a resume.
   */
  public boolean searching = true;
  /**
   * Set once the built-in URLs have been parsed, so they are parsed only on the first update.
   */
  public boolean orchestratorStarted = false;

  public EndpointManager(
          RequestHandler requestHandler,
          AppContext appContext,
          u90.k_2 managerScheduler,
          u90.k_2 requestScheduler,
          Registry resolver,
          FlagFactory userCredentialsHolder,
          j90.a_2 credentialsResolver,
          DnsClient httpClient
  ) {
    this.ioScheduler = managerScheduler;
    dependencies = new LinkOpener(httpClient);
    discovery = new EndpointDiscovery((Context2) dependencies.context, (TaggedDispatcher) dependencies.dispatcher);
    searcher = new ServerSearcher(requestHandler, requestScheduler, managerScheduler, userCredentialsHolder, credentialsResolver);

    FragmentStateManager state = new FragmentStateManager();
    state.log = Logger2.forClass(FragmentStateManager.class);
    // queue holds the allowed hosts and stays empty until a settings update fills it.
    state.queue = new HashSet<>();
    state.registry = resolver;
    // A missing or unparseable cached value leaves callbacks null. A parse failure is logged with
    // the raw JSON attached and does not stop construction.
    String cachedJson = resolver.getString("prefLastConnectedResolvedEndpoint");
    ServerEndpoint cachedEndpoint = null;
    if (cachedJson != null) {
      try {
        cachedEndpoint = EndpointJson.parse(new to.c_2(cachedJson));
      } catch (Throwable e) {
        ((Logger2) state.log)
                .logException(new IllegalArgumentException("Cached endpoint cannot be parsed from json: ".concat(cachedJson), e));
      }
    }
    state.callbacks = cachedEndpoint;
    resolved = state;

    endpointCache = new SelectionHolder(managerScheduler, userCredentialsHolder);
    listeners = new disposables.CompositeDisposable(0);

    // Mode 0 of RemoteConfigFetcher supplies the settings stream, including the first-value
    // timeout from remote config.
    RemoteConfigFetcher configSupplier = new RemoteConfigFetcher(appContext, 0);
    e90.l configUpdates = xa.g_2.p(new n90.w_2(configSupplier, 2)).A(managerScheduler);
    OrchestratorUpdater orchestratorSink = new OrchestratorUpdater(this);
    ErrorHandler onError = j90.f_2.e;
    j90.c_2 onComplete = j90.f_2.c;
    m90.i_2 configObserver = new m90.i_2(orchestratorSink, onError);
    // Each settings value reaches OrchestratorUpdater.accept, which rebuilds the tables and the
    // selection.
    configUpdates.e(configObserver);

    OrchestratorUpdater deduplicator = new OrchestratorUpdater(this);
    da0.b_2 resolvedSubject = searcher.endpointSubject;
    // The second OrchestratorUpdater is passed, with mode 3, around the searcher's endpoint
    // subject.
    e90.l resolvedEndpointsSource = xa.g_2.p(new r90.i0_2(resolvedSubject, deduplicator, 3)).m(j90.f_2.a);
    EndpointLogger endpointsLogger = new EndpointLogger(logState, 0);
    ColorSchemeProvider stan = j90.f_2.d;
    e90.l endpointsLoggingSource = xa.g_2.p(new r90.x_2(resolvedEndpointsSource, endpointsLogger, stan, onComplete));
    CallbackDispatcher endpointsLoggingSink = new CallbackDispatcher(endpointCache, 23);
    m90.i_2 endpointsObserver = new m90.i_2(endpointsLoggingSink, onError);
    endpointsLoggingSource.e(endpointsObserver);
    // Both observers are kept in listeners, which ties their lifetime to this composite.
    listeners.d(configObserver, endpointsObserver);
  }
}
