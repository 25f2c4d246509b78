/*
 * Runs the manager's reaction to one endpoint result, where mode 0 handles a success and any other
 * mode a failure. A success is stored as the last connected endpoint only when it is cachable and
 * its ancestorId is among the hosts allowed by the last settings update; otherwise the stored
 * value is cleared. A failure is recorded with the searcher. If it is the remembered endpoint,
 * that memory is dropped and the picked set is reset. Exceptions are logged under
 * "endpointSucceeded" or "endpointFailed" and are not rethrown.
 */
package endpoint.discovery;

import java.util.HashSet;
import java.util.LinkedHashSet;

import app.core6.SelectionHolder;
import app.fragment.state.FragmentStateManager;

import endpoints.ServerEndpoint;

import prefs.Registry;

public final class EndpointResultTask implements Runnable {
  public final int mode;
  public final EndpointManager manager;
  public final ServerEndpoint endpoint;

  public EndpointResultTask(EndpointManager manager, ServerEndpoint endpoint, int query) {
    this.mode = query;
    this.manager = manager;
    this.endpoint = endpoint;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        EndpointManager node = manager;
        ServerEndpoint itemViewModel = this.endpoint;
        try {
          FragmentStateManager fragmentStateManager = node.resolved;
          Registry key = (Registry) fragmentStateManager.registry;
          // queue is the allowed-host set that OrchestratorUpdater.accept rebuilds.
          if (itemViewModel.cachable && ((HashSet)fragmentStateManager.queue).contains(itemViewModel.ancestorId)) {
            fragmentStateManager.connectionRepository(key, itemViewModel);
          } else {
            fragmentStateManager.connectionRepository(key, null);
          }
        } catch (Exception exception) {
          node.logState.logError("endpointSucceeded", exception);
        }
        break;
      }
      default: {
        ServerEndpoint failed = this.endpoint;
        EndpointManager owner = this.manager;
        FragmentStateManager persistentAppStatePreferences = owner.resolved;

        try {
          owner.searcher.recordFailure(failed);
          if (failed.equals(persistentAppStatePreferences.callbacks)) {
            // This is cleared before the picked set is built, so the set given to setEndpoints
            // here is empty.
            persistentAppStatePreferences.callbacks = null;
            SelectionHolder holder = owner.endpointCache;
            LinkedHashSet picked = new LinkedHashSet();
            ServerEndpoint last = (ServerEndpoint)persistentAppStatePreferences.callbacks;
            if (last != null) {
              picked.add(last);
            }

            holder.setEndpoints(picked);
          }
        } catch (Exception exception) {
          owner.logState.logError("endpointFailed", exception);
        }
      }

    }

  }

}
