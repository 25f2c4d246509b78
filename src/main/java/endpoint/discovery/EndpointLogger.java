/*
 * Logs changes in the manager's endpoint sets. Mode 0 reports resolved endpoints, and any other
 * mode reports picked endpoints, both from the set passed to accept. The last message of each kind
 * is kept in the shared EndpointLogState, so a set that gives the same text as before is not
 * logged again.
 */
package endpoint.discovery;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import app.core2.CollectionUtils;
import app.core2.Wrapped;
import app.ride.detail.ViewModelGetter;
import app.net2.EndpointLogState;

import logging.Logger2;

public final class EndpointLogger implements h90.f_2 {
  public final int mode;
  public final EndpointLogState logState;

  public EndpointLogger(EndpointLogState endpointsLogState, int query) {
    this.mode = query;
    this.logState = endpointsLogState;
  }

  @Override
  public final void accept(Object obj) {
    switch (mode) {
      case 0: {
        EndpointLogState stan = this.logState;
        Set endpoints = (Set)obj;
        ArrayList list = new ArrayList(endpoints);
        Wrapped wrapped = new Wrapped(list);
        // The message starts with the set's size. For example, a three-item set gives "Update of
        // resolved endpoints (3): " followed by the three items joined with ", ".
        String message = "Update of resolved endpoints (" + endpoints.size() + "): " + CollectionUtils.join(wrapped, ", ", new ViewModelGetter(28));
        // Because the whole text is compared with the stored one, only a change in count or
        // content gets logged.
        if (!Objects.equals((String)stan.second, message)) {
          stan.second = message;
          ((Logger2)stan.first).log(message);
        }
        break;
      }
      default: {
        Set endpoints = (Set)obj;
        EndpointLogState state = this.logState;
        ArrayList list = new ArrayList(endpoints);
        Wrapped wrapped = new Wrapped(list);
        // Picked messages are kept in the third slot, apart from resolved ones, so the two kinds
        // never suppress each other.
        String message = "Update of picked endpoints (" + endpoints.size() + "): " + CollectionUtils.join(wrapped, ", ", new ViewModelGetter(28));
        if (!Objects.equals((String)state.third, message)) {
          state.third = message;
          ((Logger2)state.first).log(message);
        }
      }
    }

  }

}
