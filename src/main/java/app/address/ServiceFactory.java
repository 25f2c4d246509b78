/*
 * Creates one of twelve binder or loader objects on each get call, chosen by the kind fixed at
 * construction. Every branch pulls its three dependencies from the same three providers, casts
 * each to the type that branch's constructor needs and passes them on. A cast fails with
 * ClassCastException if a provider returns another type. Nothing is cached, so each call builds a
 * fresh instance.
 */
package app.address;

import app.core9.PaymentAccountsStore;
import app.core9.PaymentCoordinator;
import app.core9.RepositoryHub;
import app.di.ApplicationProvider;
import config.ConfigSource;
import context.ContextProvider;
import inject.DependencyHolder;
import inject.InstanceProvider;
import app.queue.CallbackIndex;
import app.queue.ChatStore;
import app.queue.KeyedIndex;
import app.queue.ListenerIndex;
import app.queue.ObserverIndex;
import app.queue.RequestIndex;
import app.queue.ResultIndex;
import app.queue.SessionIndex;
import app.queue.StatusIndex;
import app.queue.TaskIndex;
import app.queue.TaskQueue;
import app.sync2.SettingsAccessor;
import storage.TaskStore;

public final class ServiceFactory implements InstanceProvider {

   /**
    * Selects the branch in get: each value from 0 to 10 names one class, and any other value,
    * including negative ones, builds an ItemLoader.
    */
   public final int kind;
   /**
    * Supplies the second constructor argument in every branch, whatever its type: an index, a
    * store or a TaskStore.
    */
   public final DependencyHolder indexProvider;
   /**
    * Supplies the third argument, which every branch casts to SettingsAccessor.
    */
   public final ApplicationProvider connectionProvider;
   /**
    * Supplies the first argument. It is a ConfigSource in most branches, but a TaskQueue for kind
    * 6 and coordinator types for kinds 9 and 10.
    */
   public final ContextProvider gatewayProvider;

   @Override
   public final Object get() {
      Object a;
      switch (kind) {
      case 0: {
          // Kind 0 example: the gateway, a KeyedIndex and the settings accessor build a
          // FileTransfer, which subscribes to the presenter's streams in its constructor.
          final ConfigSource gateway = (ConfigSource) this.gatewayProvider.get();
          final KeyedIndex index = (KeyedIndex) this.indexProvider.get();
          final SettingsAccessor manager = (SettingsAccessor) this.connectionProvider.get();
          a = new FileTransfer(gateway, index, manager);
          break;

      }
      case 1: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (ChatStore) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new AddressIndex(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      case 2: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (TaskIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new DetailLoader(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      case 3: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (RequestIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new RecordLoader(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      case 4: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (SessionIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new TripStreamFactory(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      case 5: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (ListenerIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new DriverStreamFactory(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      // Kind 6 has a different shape: the first provider yields the TaskQueue and the second a
      // PaymentAccountsStore, matching ConfigBinder's parameter order.
      case 6: {

          final var LinkMap2 = (TaskQueue) this.gatewayProvider.get();
          final var source = (PaymentAccountsStore) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new ConfigBinder(LinkMap2, source, SettingsAccessor);
	  break;
      }

      case 7: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (ResultIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new SingleValueLookup(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      case 8: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (CallbackIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new EntryLookup(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      case 9: {

          // Kinds 9 and 10 take a PaymentCoordinator or RepositoryHub where the other branches
          // take a ConfigSource.
          final var PaymentCoordinator = (PaymentCoordinator) this.gatewayProvider.get();
          final var source = (TaskStore) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new SourceBinder(PaymentCoordinator, source, SettingsAccessor);
	  break;
      }

      case 10: {

          final var PaymentCoordinator = (RepositoryHub) this.gatewayProvider.get();
          final var LinkMap = (ObserverIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new CollectionLoader(PaymentCoordinator, LinkMap, SettingsAccessor);
	  break;
      }

      default: {

          final var PaymentRequestGateway = (ConfigSource) this.gatewayProvider.get();
          final var LinkMap = (StatusIndex) this.indexProvider.get();
	  final var SettingsAccessor = (SettingsAccessor) this.connectionProvider.get();
	  a = new ItemLoader(PaymentRequestGateway, LinkMap, SettingsAccessor);
	  break;
      }

      }
      // Every branch assigns a before breaking, so a is always set when it reaches this return.
      return a;
   }

    /**
     * The parameter order (gateway, index, connection, kind) differs from the field order, so
     * callers must pass providers in this order.
     */
    public ServiceFactory(ContextProvider gatewayProvider, DependencyHolder indexProvider, ApplicationProvider connectionProvider, int kind) {
	super();
	this.kind = kind;
	this.gatewayProvider = gatewayProvider;
	this.indexProvider = indexProvider;
	this.connectionProvider = connectionProvider;
    }
}
