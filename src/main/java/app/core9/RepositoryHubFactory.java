/*
 * Builds a RepositoryHub on each get call. It fetches the EventBus from its context provider and
 * constructs the hub, which registers its forwarders on that bus. It then assigns each repository
 * from its own provider. Every call makes a new hub, so every call also adds two more bus
 * registrations. The constructor only stores providers, and nothing is fetched until get.
 */
package app.core9;

import app.bus.EventBus;
import app.image.SwitchProvider;
import app.nodes.ProviderFactory;
import app.providers.ContextProvider;

public final class RepositoryHubFactory implements x70.c_2 {
    public final ContextProvider busProvider;
    public final app.nodes.ProviderFactory cardRepoProvider;
    public final app.nodes.ProviderFactory fareRepoProvider;
    public final SwitchProvider tracker;
    public final app.nodes.ProviderFactory mapRepoProvider;
    public final app.nodes.ProviderFactory notificationRepoProvider;
    public final app.nodes.ProviderFactory paymentRepoProvider;
    public final app.nodes.ProviderFactory profileRepoProvider;
    public final app.nodes.ProviderFactory promoRepoProvider;
    public final app.nodes.ProviderFactory settingsRepoProvider;
    public final app.nodes.ProviderFactory tripRepoProvider;
    public final app.nodes.ProviderFactory userRepoProvider;
    public final app.nodes.ProviderFactory zoneRepoProvider;

    /**
     * Arguments are positional and do not follow field order: the first seven factories become
     * user, payment, trip, zone, fare, promo and card, the SwitchProvider comes ninth, and the
     * last four become settings, profile, map and notification.
     */
    public RepositoryHubFactory(
            ContextProvider contextProvider,
            ProviderFactory providerFactory,
            ProviderFactory providerFactory2,
            ProviderFactory providerFactory3,
            ProviderFactory providerFactory4,
            ProviderFactory providerFactory5,
            ProviderFactory providerFactory6,
            ProviderFactory providerFactory7,
            SwitchProvider switchProvider,
            ProviderFactory providerFactory8,
            ProviderFactory providerFactory9,
            ProviderFactory providerFactory10,
            ProviderFactory providerFactory11) {
        this.busProvider = contextProvider;
        this.userRepoProvider = providerFactory;
        this.paymentRepoProvider = providerFactory2;
        this.tripRepoProvider = providerFactory3;
        this.zoneRepoProvider = providerFactory4;
        this.fareRepoProvider = providerFactory5;
        this.promoRepoProvider = providerFactory6;
        this.cardRepoProvider = providerFactory7;
        this.tracker = switchProvider;
        this.settingsRepoProvider = providerFactory8;
        this.profileRepoProvider = providerFactory9;
        this.mapRepoProvider = providerFactory10;
        this.notificationRepoProvider = providerFactory11;
    }

    @Override
    public final Object get() {
        // The bus must exist before the hub, since the hub's constructor registers on it; the
        // hub's repository fields are still null at that point.
        EventBus eventBus = (EventBus) this.busProvider.get();
        RepositoryHub repositoryHub = new RepositoryHub(eventBus);
        // Providers run in this order, and one that throws stops get before the hub is returned,
        // while the hub's bus registrations already made stay in place.
        repositoryHub.userRepo = (app.nodes.NodeFactory) this.userRepoProvider.get();
        repositoryHub.paymentRepo = (app.nodes.NodeFactory) this.paymentRepoProvider.get();
        repositoryHub.tripRepo = (app.nodes.NodeFactory) this.tripRepoProvider.get();
        repositoryHub.zoneRepo = (app.nodes.NodeFactory) this.zoneRepoProvider.get();
        repositoryHub.fareRepo = (app.nodes.NodeFactory) this.fareRepoProvider.get();
        repositoryHub.promoRepo = (app.nodes.NodeFactory) this.promoRepoProvider.get();
        repositoryHub.cardRepo = (app.nodes.NodeFactory) this.cardRepoProvider.get();
        this.tracker.get();
        repositoryHub.settingsRepo = (app.nodes.NodeFactory) this.settingsRepoProvider.get();
        repositoryHub.profileRepo = (app.nodes.NodeFactory) this.profileRepoProvider.get();
        repositoryHub.mapRepo = (app.nodes.NodeFactory) this.mapRepoProvider.get();
        repositoryHub.notificationRepo = (app.nodes.NodeFactory) this.notificationRepoProvider.get();
        return repositoryHub;
    }
}
