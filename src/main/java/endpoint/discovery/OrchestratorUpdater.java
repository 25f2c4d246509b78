/*
 * Applies each settings update to the manager and removes duplicate endpoints from lists. accept
 * reloads the tables and joins built-in URL entries with remote ones. It then applies the
 * "endpoint_orchestrator" scheme to the searcher's resolver options and the holder's picker.
 * Finally it rebuilds the allowed-host sets and the picked endpoint, and hands all entries to the
 * searcher. apply_2 keeps the first endpoint for each config value. All the state it changes lives
 * on the EndpointManager passed in.
 */
package endpoint.discovery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core6.SelectionHolder;
import app.dispatch7.Account;
import app.fragment.state.FragmentStateManager;
import app.mapping.ServerSearcher;

import app.settings3.DefaultConfig;
import app.settings3.EmptyStrings;

import logging.Logger2;

import endpoints.ServerEndpoint;

import endpoint.EndpointOrchestratorScheme;
import endpoint.EndpointPickerScheme;
import endpoint.ResolverOptionsScheme;

import prefs.Registry;

public final class OrchestratorUpdater implements h90.f_2, h90.j_2 {
  public final EndpointManager manager;

  public OrchestratorUpdater(EndpointManager endpointSearch) {
    manager = endpointSearch;
  }

  @Override
  public void accept(Object userSession) {
    Account dispatcherService = (Account) userSession;
    EndpointManager parentManager = manager;
    FragmentStateManager fragmentStateManager = parentManager.resolved;
    ServerSearcher serverSearcher = parentManager.searcher;
    EndpointDiscovery facade = parentManager.discovery;
    SelectionHolder holder = parentManager.endpointCache;

    try {
      // Runs first, so a failure here skips the whole update.
      TableLoader.loadAllTables(parentManager.dependencies, dispatcherService);
      // Built-in URLs depend only on DefaultConfig, so they are parsed once and kept in
      // selectedEndpoints.
      if (!parentManager.orchestratorStarted) {
        parentManager.orchestratorStarted = true;
        DefaultConfig config = DefaultConfig.DEFAULT;
        // A null list is replaced with EMPTY inside DefaultConfig itself, so later calls get a
        // non-null array.
        if (config.libraries == null) {
          config.libraries = EmptyStrings.EMPTY;
        }

        String[] list = config.libraries;
        parentManager.selectedEndpoints = EndpointDiscovery.parseUrls(list);
      }

      ArrayList userList = facade.fetchRemoteUrls(dispatcherService);
      ArrayList newEndpointEntries = new ArrayList();
      // Built-in entries come first, then remote ones, and updateEndpoints receives them in this
      // order.
      newEndpointEntries.addAll(parentManager.selectedEndpoints);
      newEndpointEntries.addAll(userList);
      // Without resolver options, every TableSource is allowed.
      Set sourceSet = new HashSet(Arrays.asList(TableSource.values()));
      String orchestratorJson = dispatcherService.settings().getString("endpoint_orchestrator");
      EndpointOrchestratorScheme scheme = null;
      // An absent scheme and an unparseable one are handled the same way: options are reset with
      // null and no picker is set.
      if (orchestratorJson != null) {
        try {
          to.c_2 orchestratorObject = new to.c_2(orchestratorJson);
          scheme = facade.config.parseReference(orchestratorObject);
        } catch (Exception exception) {
          EndpointDiscovery.LOG.logException(exception);
        }
      }

      if (scheme != null) {
        ResolverOptionsScheme option = scheme.resolverOptionsScheme;
        // When the scheme has no resolver options, this call leaves the searcher's options
        // unchanged and keeps the full source set.
        if (option != null) {
          serverSearcher.resolverOptions.apply(option);
          sourceSet = option.allowedSources;
        }

        EndpointPickerScheme pickerModel = scheme.pickerScheme;
        if (pickerModel != null) {
          holder.setPicker(pickerModel);
        }
      } else {
        serverSearcher.resolverOptions.apply(null);
        holder.setPicker(null);
      }

      Set selectedHosts =  new HashSet();
      Iterator iterator = newEndpointEntries.iterator();

      // Collects the hosts of entries whose source is allowed, and runs the finishing block once
      // the iterator is exhausted. Example: with allowedSources {REMOTE_CONFIG}, built-in
      // DEFAULT_URL_ entries add no hosts, yet they still go to updateEndpoints.
      while(true) {
        TableKey safeCandidate;
        do {
          if (!iterator.hasNext()) {
            Set resolvedEndpoints = (LinkedHashSet) holder.resolvedSet;
            resolvedEndpoints.clear();
            resolvedEndpoints.addAll(selectedHosts);
            Set cacheEndpoints = (HashSet) fragmentStateManager.queue;
            cacheEndpoints.clear();
            cacheEndpoints.addAll(selectedHosts);
            ServerEndpoint lastResolvedEndpoint = (ServerEndpoint)fragmentStateManager.callbacks;
            // A remembered endpoint whose ancestorId is no longer allowed is forgotten, and the
            // stored value is cleared.
            if (lastResolvedEndpoint != null && !cacheEndpoints.contains(lastResolvedEndpoint.ancestorId)) {
              fragmentStateManager.callbacks = null;
              fragmentStateManager.connectionRepository((Registry) fragmentStateManager.registry, null);
            }

            LinkedHashSet picked = new LinkedHashSet();
            ServerEndpoint lastResolved = (ServerEndpoint)fragmentStateManager.callbacks;
            if (lastResolved != null) {
              picked.add(lastResolved);
            }

            // The picked set holds the remembered endpoint if there is one, and is otherwise
            // empty.
            holder.setEndpoints(picked);
            serverSearcher.updateEndpoints(new LinkedHashSet(newEndpointEntries));
            return;
          }

          safeCandidate = (TableKey)iterator.next();
        } while(!sourceSet.contains(safeCandidate.source));

        selectedHosts.add(safeCandidate.host);
      }
    } catch (Exception exception) {
      IllegalStateException wrappedException = new IllegalStateException("Some exception occurred on orchestrator update.", exception);
      ((Logger2)parentManager.logState.first).logException(wrappedException);
    }

  }

  @Override
  public Object apply_2(Object value) {
    List sortedEntries = (List)value;
    Set fingerprints = new LinkedHashSet();
    Set uniqueEntries = new LinkedHashSet();
    Iterator iterator = sortedEntries.iterator();

    while(iterator.hasNext()) {
      ServerEndpoint entry = (ServerEndpoint)iterator.next();
      if (!fingerprints.contains(entry.config)) {
        uniqueEntries.add(entry);
        fingerprints.add(entry.config);
      }
    }

    return uniqueEntries;
  }

}
