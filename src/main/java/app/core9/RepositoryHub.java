/*
 * Gathers the repository factories and the two message streams that EventForwarder and
 * ResponseMapper work on. The repository fields start null and are filled by
 * RepositoryHubFactory.get after construction.
 */
package app.core9;

import app.bus.EventBus;

public final class RepositoryHub {
    public final EventBus bus;
    public app.nodes.NodeFactory cardRepo;
    public app.nodes.NodeFactory fareRepo;
    public app.nodes.NodeFactory mapRepo;
    public app.nodes.NodeFactory notificationRepo;
    public app.nodes.NodeFactory paymentRepo;
    public app.nodes.NodeFactory profileRepo;
    public app.nodes.NodeFactory promoRepo;
    public app.nodes.NodeFactory settingsRepo;
    public final da0.b_2 stateSubject = da0.b_2.M();
    public final subjects.CallbackList subject = new subjects.CallbackList();
    public app.nodes.NodeFactory tripRepo;
    public app.nodes.NodeFactory userRepo;
    public app.nodes.NodeFactory zoneRepo;

    public RepositoryHub(EventBus bus) {
        this.bus = bus;
        // The forwarders only touch subject and stateSubject, which the field initializers set
        // before this constructor body runs.
        bus.register(961, new EventForwarder(this, 0));
        bus.register(1140, new EventForwarder(this, 1));
    }
}
