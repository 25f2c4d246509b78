package app.callback2;

import androidx.fragment.app.w_2;

import coroutines.CoroutineUtils;

import scheduling.Executor2;

import disposables.Disposable;

import app.maps.ListenerAdapter;

import app.connection.LazyFactory;

import app.messages.CardBrand;
import app.messages.ProtocolRegistry;
import app.messages.ApiMoney;
import app.messages.PaymentValidationStatus;
import app.messages.ApiFee;
import app.messages.PaymentMethodType;

import backoff.BackoffPolicy;

import endpoints.ServerEndpoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.holder2.TaggedHolder;

import app.payment6.EntityId;

import app.transaction.MappingFunction;

import app.payment5.TaskRunner;

import app.settings3.LibraryRules;

import app.core2.CollectionUtils;

import logging.Logger2;

import preferences.PreferenceStore;

import network.ClientBuilder;

public final class ConnectionManager2 {

    public boolean active;

    public final Object logger;
    public final Object connectionLoop;
    public final Object endpointCache;
    public final Object connectivityGate;
    public final Serializable threads;
    public final Object scheduler;
    public final Object retryTimer;
    public boolean reconnectSuspended;
    public final Serializable endpointStates;
    public Object connectionSpec;
    public Serializable endpointSource;
    public Object retryTask;
    /** The subscription to the server updates that the client's start makes and its stop disposes. */
    public Object serverSubscription;

    public ConnectionManager2(ClientBuilder builder, ProtocolRegistry factory, LazyFactory lazy, Executor2 scheduler, PreferenceStore storage, TaggedHolder gate, ClientListener retryTimer) {
        this.logger = Logger2.forClass(ConnectionManager2.class);
        this.threads = new HashSet<>();
        this.endpointStates = new HashMap<>();
        this.scheduler = scheduler;
        this.connectivityGate = gate;
        this.retryTimer = retryTimer;
        this.endpointCache = new WorkTask(storage);
        this.reconnectSuspended = false;
        this.connectionLoop = new ConnectionManager(builder, factory, scheduler, lazy, new ListenerDispatcher(retryTimer, this, scheduler));
    }


    public ConnectionManager2(EntityId connection1, PaymentValidationStatus status, EntityId connection2, ArrayList attribute, ApiMoney pair, ApiFee jsonArray, PaymentMethodType notificationUri, boolean push, CardBrand merchantDeviceInfo, String version, boolean status12, String id, String endpointSource) {
        this.logger = connection1;
        this.threads = status;
        this.endpointCache = connection2;
        this.scheduler = attribute;
        this.connectivityGate = pair;
        this.retryTimer = jsonArray;
        this.connectionLoop = notificationUri;
        this.active = push;
        this.endpointStates = merchantDeviceInfo;
        this.connectionSpec = version;
        this.reconnectSuspended = status12;
        this.endpointSource = id;
        this.retryTask = endpointSource;
    }


    public static void scheduleEndpointRetry(ConnectionManager2 handler, ServerEndpoint endpoint) {
        EndpointState state = (EndpointState) ((HashMap) handler.endpointStates).computeIfAbsent(endpoint, new MappingFunction(16));

        long elapsed = System.currentTimeMillis();
        BackoffPolicy policy = state.backoff;
        long delay = ((long[]) policy.delays)[policy.index];
        // advance to the next backoff step, capped at the policy's limit
        policy.index = Math.min(policy.index + 1, policy.limit);
        state.retryAtMillis = elapsed + delay;
        state.dialing = false;
        if (Objects.equals(endpoint, ((WorkTask) handler.endpointCache).loadEndpoint())) {
            ConnectionManager loop = (ConnectionManager) handler.connectionLoop;
            boolean noActive;
            synchronized (loop) {
                noActive = loop.pendingJobs.isEmpty();
            }
            if (noActive) {
                WorkTask cache = (WorkTask) handler.endpointCache;
                synchronized (cache) {
                    cache.payload = null;
                    cache.initialized = true;
                    ((PreferenceStore) cache.spec).remove("succeededServerEndpoint");
                }
            }
        }
        handler.dialEndpoints();
    }

    public void dialEndpoints() {
        checkSingleThread();
        boolean isConnecting;
        ConnectionManager loop = (ConnectionManager) this.connectionLoop;

        synchronized (loop) {
            isConnecting = loop.started;

        }
        if (isConnecting || !active) return;

        ListenerAdapter spec = (ListenerAdapter) connectionSpec;
        if (spec == null) return;
        Logger2 logger = (Logger2) this.logger;
        CoroutineUtils.cancel((Disposable) this.retryTask);
        if (reconnectSuspended) {
            logger.debug("Reconnection suspended, attempt is prohibited.");
            return;
        }
        LibraryRules rules = (LibraryRules) spec.target;
        ServerEndpoint[] endpoints = rules.rules;
        List endpointList = Arrays.asList(endpoints);
        ArrayList candidates = new ArrayList(endpointList);
        LinkedHashSet endpointSet = new LinkedHashSet(candidates);
        if (endpointSet.isEmpty()) {
            logger.info("No endpoints available for connection.");
            return;
        }


        logger.debug("Available endpoints for connection: {}.", CollectionUtils.join(endpointSet, ", ", new MappingFunction(13)));

        Iterator<ServerEndpoint> iterator;
        ArrayList dialPlan = new ArrayList();
        // set when the last succeeded endpoint is among the candidates and alone decides the dial plan
        boolean prioritized = false;

        boolean simultaneous = (Boolean) ((LazyFactory) ((TaggedHolder) this.connectivityGate).value).get();
        if (simultaneous) {
            ServerEndpoint cached = ((WorkTask) this.endpointCache).loadEndpoint();
            if (cached != null) {
                iterator = endpointSet.iterator();
                ServerEndpoint match = null;
                while (iterator.hasNext()) {
                    ServerEndpoint x = iterator.next();
                    if (x.equals(cached)) {
                        match = x;
                        break;
                    }
                }
                if (match != null) {
                    prioritized = true;
                    EndpointState proxy = (EndpointState) ((HashMap) this.endpointStates).get(cached);
                    if (proxy != null && proxy.dialing) {
                        logger.debug("Prioritized succeeded endpoint feature enabled, but the endpoint currently calling, skip new dials.");
                    } else {
                        logger.debug("Prioritized succeeded endpoint feature enabled, only single endpoint provided for connection.");
                        dialPlan.add(match);
                    }
                }
            }

        }

        if (!prioritized) {
            for (ServerEndpoint v : (LinkedHashSet<ServerEndpoint>) endpointSet) {
                boolean dialing = ((EndpointState) ((HashMap) this.endpointStates).get(v)) != null ? ((EndpointState) ((HashMap) this.endpointStates).get(v)).dialing : false;
                if (dialing) {
                    continue;
                }

                dialPlan.add(v);
            }
        }
        if (dialPlan.isEmpty()) {
            logger.info("No new endpoints to call.");
            return;
        }


        long now = System.currentTimeMillis();
        Iterator<ServerEndpoint> autoShutdownMillis = dialPlan.iterator();
        long minRetryMs = 0;
        while (autoShutdownMillis.hasNext()) {
            ServerEndpoint v = autoShutdownMillis.next();
            EndpointState state = (EndpointState) ((HashMap) this.endpointStates).get(v);
            long remaining;
            if (state == null) {
                remaining = 0;
            } else {
                remaining = state.retryAtMillis - now;
                if (remaining < 0L) {
                    remaining = 0L;
                } else if (remaining > 10000) {
                    remaining = 10000;
                }
            }
            if (remaining > 0L) {
                autoShutdownMillis.remove();
                minRetryMs = minRetryMs > 0 ? Math.min(minRetryMs, remaining) : remaining;

            }
        }

        if (minRetryMs > 0L) {
            CoroutineUtils.cancel((Disposable) this.retryTask);
            this.retryTask = (((Executor2) this.scheduler).schedule(new TaskRunner(this, 16), minRetryMs, TimeUnit.MILLISECONDS));
            ((ClientListener) this.retryTimer).onTimeSync(minRetryMs);
            if (dialPlan.isEmpty()) {
                logger.debug("All endpoints reached retry timeout. Earliest reconnection attempt in {} ms.", minRetryMs);
                return;
            }
        }
        logger.debug("Starting dial with endpoints: {}.", CollectionUtils.join(dialPlan, ", ", new MappingFunction(14)));
        var connection = (ConnectionManager) connectionLoop;
        synchronized (connection) {
            if (!connection.started) {
                var jobs = new ArrayList<ClientConnection>();
                for (ServerEndpoint v : (ArrayList<ServerEndpoint>) dialPlan) {
                    var task = new ClientConnection(connection.builder, connection.factory, connection.scheduler, v, connection);
                    connection.pendingJobs.add(task);
                    jobs.add(task);
                    var state = (EndpointState) ((HashMap) endpointStates).computeIfAbsent(v, new MappingFunction(15));
                    state.dialing = true;
                }
                jobs.forEach(new app.launcher.ActionConsumer(18));
            }
        }
    }

    public void forceConnect() {
        this.checkSingleThread();
        ((Logger2) this.logger).info("Force connect now.");
        for (EndpointState state : (Collection<EndpointState>) ((HashMap) this.endpointStates).values()) {
            state.retryAtMillis = 0L;
            state.backoff.index = 0;

        }
        boolean noActive;
        ConnectionManager loop = (ConnectionManager) this.connectionLoop;
        synchronized (loop) {
            noActive = loop.pendingJobs.isEmpty();
        }
        if (noActive) this.dialEndpoints();
    }

    public void checkSingleThread() {
        Logger2 logger = (Logger2) this.logger;
        HashSet threads = (HashSet) this.threads;
        try {
            String current = Thread.currentThread().getName();
            boolean added = threads.add(current);

            int count = threads.size();
            if (added & count > 1) {

                String join = CollectionUtils.join(threads, ", ", new MappingFunction(17));
                w_2 exception = new w_2("ClientConnectionManager access from several threads, current \"" + current + "\", all: " + join, 25, '\u0000');
                logger.error(exception);
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }
}
