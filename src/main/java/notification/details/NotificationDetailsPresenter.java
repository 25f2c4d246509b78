/*
 * Drives the notification details screen. initialize pulls its collaborators from the session and
 * app components. onStart posts a DetailsState built from the QueueEntry, marks an unread entry as
 * read, and watches an update stream so that the screen finishes when a matching id arrives.
 * onEvent handles close, link-click and reset events, and pendingLink is shared state that feeds
 * the footer of every rebuilt state.
 */
package notification.details;

import app.address.ConfigBinder;
import app.core.SessionState;
import app.core5.ComposeUtils;
import app.holder.ObjectHolder;
import app.icon.IconMapper;
import app.imaging.IntValueWrapper;
import app.payment.bankaccount.TaggedDelegate;
import app.payment6.EntityId;
import app.sync2.PreferenceStore;
import constants.StringTable;
import app.queue.QueueEntry;
import enumvalue.wrapper.ActionCode;
import handlers.HandlerView;

final public class NotificationDetailsPresenter extends app.ui.BaseScreen {

    /**
     * The notification being shown. Its id, read flag, image, text, url, subject and link feed
     * onStart, buildDetails and the link handler.
     */
    public final QueueEntry args;
    /**
     * When true, the leading icon is CROSS with the close title. Otherwise it is
     * IC_ARROW_NARROW_LEFT with the back title.
     */
    public final boolean crossMode;
    public app.payment.bankaccount.TaggedDelegate dataSource;
    public app.holder.ObjectHolder linkHandler;
    /**
     * Becomes the DetailsState footer on each build. ResetEvent sets it to null and rebuilds.
     */
    public String pendingLink;
    public app.icon.IconMapper iconResolver;
    public StringTable actionFactory;
    public SessionState sessionState;
    public HandlerView handlerView;

    public NotificationDetailsPresenter(app.image.TypedHolder binder, QueueEntry entry, boolean crossMode) {
        super(binder);
        this.args = entry;
        this.crossMode = crossMode;
    }

    @Override
    public final void onStart() {
        super.onStart();

        DetailsState details = buildDetails();
        postAction(details);

        // Marks the notification as read when it has not been read yet.
        if (!this.args.read) {
            // Prepares two steps and chains them. The first is a ClientUpdateNotificationAction in
            // READ mode for eid, wrapped with the bound source's event bus. The second is a
            // KeyedUpdateTask for the same eid on the task queue. The resulting handle goes to
            // disposables.
            app.payment.bankaccount.TaggedDelegate del = this.dataSource;
            EntityId eid = this.args.id;
            app.address.ConfigBinder binder = (app.address.ConfigBinder) del.delegate;
            app.events3.EventBus bus = binder.source.bus;
            app.messages.ClientUpdateNotificationAction action =
                new app.messages.ClientUpdateNotificationAction(eid, app.messages.AccessMode.READ);
            app.metadata.DeferredAction deferredAction = new app.metadata.DeferredAction(8, bus, action);
            e90.a_2 rxA = xa.g_2.n(new n90.g_2(deferredAction, 2));
            app.queue.TaskQueue queue = binder.taskQueue;
            // getClass() throws NullPointerException right here if taskQueue is null, before the
            // task captures it.
            queue.getClass();
            app.queue.KeyedUpdateTask keyedTask = new app.queue.KeyedUpdateTask(queue, eid, 1);
            e90.a_2 rxB = xa.g_2.n(new n90.g_2(keyedTask, 2));
            e90.a_2 merged = rxA.c(rxB);
            f90.c_2 disposable = merged.k();
            this.disposables.d(disposable);
        }

        // Handler2.test matches an update's id against args.id, and Handler2.accept calls finish.
        // One instance goes with the updates list and another is wrapped as the consumer, which is
        // then handed to disposables.
        app.address.ConfigBinder src = (app.address.ConfigBinder) this.dataSource.delegate;
        subjects.CallbackList listener = src.source.updates;
        Handler2 handler = new Handler2(this);
        listener.getClass();
        r90.d_2 repeat = new r90.d_2(listener, handler, 5);
        e90.l rx = xa.g_2.p(repeat);
        Handler2 consumer = new Handler2(this);
        bj.b_2 fns = j90.f_2.e;
        m90.i_2 subBase = new m90.i_2(consumer, fns);
        rx.e(subBase);
        this.disposables.d(subBase);
    }

    /**
     * Local names differ from their contents: icon holds evt.image, align holds evt.url and type
     * holds evt.text. For example, with crossMode false, an image that parses to null and text
     * rejected by TextChecks.hasText, the result has IC_ARROW_NARROW_LEFT, the back title, a null
     * type, a null trailing icon and null text.
     */
    public final DetailsState buildDetails() {
        QueueEntry evt = this.args;
        String icon = evt.image;
        String align = evt.url;
        String type = evt.text;
        resources.TextResource name = resources.TextResource.parse(icon);
        boolean isCross = this.crossMode;
        String crossLabel;
        if (isCross) {
            crossLabel = "CROSS";
        } else {
            crossLabel = "IC_ARROW_NARROW_LEFT";
        }
        // The icon held in right fills the leading slot of DetailsState.
        IntValueWrapper right = this.iconResolver.resolveIcon(crossLabel);
        // The placeholder trailing icon appears only when the image parses to a non-null
        // TextResource. text and url stay null unless TextChecks.hasText accepts them, and footer
        // is whatever pendingLink holds at this moment.
        return new DetailsState(
            right,
            this.crossMode ? this.actionFactory.closeTitle() : this.actionFactory.backTitle(),
            name,
            name != null ? this.iconResolver.resolveIcon("IC_IMAGE_PLACEHOLDER") : null,
            evt.subject,
            text.TextChecks.hasText(type) ? type : null,
            text.TextChecks.hasText(align) ? align : null,
            this.pendingLink
        );
    }

    @Override
    public final void onEvent(ActionCode evt) {
        // Only these three event kinds are handled; any other ActionCode is ignored.
        if (evt instanceof CloseEvent) {
            finish();
        } else if (evt instanceof LinkClickEvent) {
            // Logs the click, then builds a deferred task from linkHandler and args.link, with a
            // WrappedTask for this screen and the same link as its consumer. The consumer is
            // handed to disposables.
            analytics.EventBase.log("Notification_LinkClick");
            String link = this.args.link;
            app.holder.ObjectHolder holder = this.linkHandler;
            holder.getClass();
            app.core.DeferredTask task = new app.core.DeferredTask(8, holder, link);
            s90.d_2 dAction = new s90.d_2(task, 0);
            e90.t_2 mdb = xa.g_2.q(dAction);
            app.tasks3.WrappedTask ta = new app.tasks3.WrappedTask(25, this, link);
            bj.b_2 fns = j90.f_2.e;
            mdb.getClass();
            m90.f_2 consumer = new m90.f_2(1, ta, fns);
            mdb.j(consumer);
            f90.c_2[] toDispose = {consumer};
            disposables.d(toDispose);
        } else if (evt instanceof ResetEvent) {
            // Clearing the link before buildDetails makes the rebuilt state's footer null.
            pendingLink = null;
            DetailsState newDetails = buildDetails();
            postAction(newDetails);
        }
    }

    @Override
    public final String getName() {
        return "NotificationDetails";
    }

    @Override
    public final void initialize() {
        // onStart, buildDetails and onEvent dereference the fields assigned here, so this method
        // must complete before they run. Each component taken from root is passed to
        // checkComponentNonNull before it is stored.
        app.session.SessionComponent component = host.injector.sessionComponent;
        app.di4.AppComponent root = component.appComponent;

        SessionState manager = root.getSessionState();
        ComposeUtils.checkComponentNonNull(manager);
        sessionState = manager;

        HandlerView service = root.getHandlerView();
        ComposeUtils.checkComponentNonNull(service);
        handlerView = service;

        TaggedDelegate detailDel = new TaggedDelegate(((ConfigBinder) component.routeGuard.get()), 19);
        this.dataSource = detailDel;

        app.sync2.EventPublisher pub = (app.sync2.EventPublisher) component.profileSource.get();
        String accountId = (String) component.typeResolver.get();
        ObjectHolder hl = new ObjectHolder(pub, accountId);
        PreferenceStore prefStore = root.getSettingsProvider();
        ComposeUtils.checkComponentNonNull(prefStore);
        hl.slotD = new prefs.PreferenceReader(prefStore);
        // slotE gets its own TaggedDelegate from a second routeGuard.get(), separate from the one
        // in dataSource; both are tagged 19.
        hl.slotE = new TaggedDelegate(((ConfigBinder) component.routeGuard.get()), 19);
        this.linkHandler = hl;

        IconMapper iconMapper = root.getIconMapper();
        ComposeUtils.checkComponentNonNull(iconMapper);
        this.iconResolver = iconMapper;

        StringTable table = root.getStringTable();
        ComposeUtils.checkComponentNonNull(table);
        this.actionFactory = table;
    }
}
