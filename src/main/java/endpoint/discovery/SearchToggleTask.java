/*
 * Pauses (mode 0) or resumes (any other mode) the manager's ServerSearcher. The manager's
 * searching flag is set true on a pause and false on a resume. Each branch acts only when that
 * flag changes, so repeated pauses or resumes do nothing. A resume also schedules a search with a
 * zero argument. Exceptions are logged as "pauseSearch" or "resumeSearch".
 */
package endpoint.discovery;

import app.mapping.ServerSearcher;

public final class SearchToggleTask implements Runnable {
  public final int mode;
  public final EndpointManager endpointSearch;

  public SearchToggleTask(EndpointManager endpointSearch, int query) {
    this.mode = query;
    this.endpointSearch = endpointSearch;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        EndpointManager owner = endpointSearch;

        try {
          if (!owner.searching) {
            owner.searching = true;
            ServerSearcher searcher = owner.searcher;
            searcher.paused = true;
            searcher.log.log("Server endpoint search paused.");
          }
        } catch (Exception exception) {
          owner.logState.logError("pauseSearch", exception);
        }
        break;
      }
      default: {
        EndpointManager owner = endpointSearch;

        try {
          if (owner.searching) {
            owner.searching = false;
            ServerSearcher searcher = owner.searcher;
            searcher.paused = false;
            searcher.scheduleSearch(0L);
            searcher.log.log("Server endpoint search resumed.");
          }
        } catch (Exception exception) {
          owner.logState.logError("resumeSearch", exception);
        }
      }
    }

  }

}
