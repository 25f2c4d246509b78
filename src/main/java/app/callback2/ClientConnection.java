/*
 * Manages one candidate connection to a server endpoint inside a shared pool. It owns a
 * WebSocketConnection transport and accepts events only from that transport. When it is the first
 * connection to be verified, it becomes the pool's active connection and closes the others.
 * Closing happens once, and then, under the pool lock, it tells the pool's listener why the
 * connection ended. An idle check, rescheduled on the given scheduler, sends a ping shortly before
 * the idle timeout and closes the connection if no new activity follows within one check period.
 */
package app.callback2;

import androidx.fragment.app.w_2;

import app.connection.ConnectionHandler;

import db0.CoroutineUtils;

import reactive.Scheduler;

import app.messages.ProtocolRegistry;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import endpoints.ServerEndpoint;

import network.ClientBuilder;

import app.payment6.PingMessage;

public final class ClientConnection implements Connection {

    /**
     * IDLE_CHECK_PERIOD_MS sets how far before the 30 s timeout the ping goes out, and also how
     * long the connection then waits for activity before it closes.
     */
    public static final long
            IDLE_TIMEOUT_MS = 30000L,
            IDLE_CHECK_PERIOD_MS = app.settings3.DefaultConfig.DEFAULT.minTimeoutMillis;

    public final WebSocketConnection transport;
    public final ClientBuilder serviceLocator;
    public final Scheduler scheduler;
    public final ServerEndpoint peer;
    public final ConnectionManager connectionPool;

    /**
     * Supplies the jitter added to the idle deadline and the range from which that jitter is
     * redrawn after each ping; it starts from the entropy config's base delay, or 0 when there is
     * no config.
     */
    public final d80.Backoff backoff;
    public final logging.Logger2
            log = logging.Logger2.getLogger(ClientConnection.class);

    public boolean verified;
    /**
     * Volatile because checkActive and scheduleIdleCheck read it without a lock, while close
     * writes it under this object's lock.
     */
    public volatile boolean closed;

    /**
     * Reference time seen at the previous idle check; when it changes, idleMarked is cleared, so a
     * ping followed by activity does not lead to a close.
     */
    public long lastActivityTime;
    public f90.Disposable idleCheckTask;
    /**
     * True after a ping has been sent and no newer activity has been seen; the next due check then
     * closes the connection.
     */
    public boolean idleMarked;

    /* Pool connection constructor. */
    public ClientConnection(
            ClientBuilder serviceLocator,
            ProtocolRegistry registry,
            Scheduler scheduler,
            ServerEndpoint peer,
            ConnectionManager connectionPool) {

        String name = peer.config.info.name;
        on.EntropyConfig config = peer.entropyConfig;
        distribution.IntSampler seed = null;
        // If the entropy value is missing, normalizes to null or fails to parse, seed stays null;
        // a parse failure is only logged, so construction still succeeds.
        if (config != null) {
            String normalized = app.core2.StringUtils.normalize(config.value);
            if (normalized != null) {
                try {
                    distribution.DistributionBase distribution = CoroutineUtils.parse(normalized);
                    seed = new distribution.IntSampler(distribution, 6);
                } catch (Throwable e) {
                    distribution.DistributionBase.log.logThrowable(e);
                }
            }
        }

        this.transport = new WebSocketConnection(this, registry, name, seed);
        this.serviceLocator = serviceLocator;
        this.scheduler = scheduler;
        this.peer = peer;
        this.connectionPool = connectionPool;

        long initialBackoff = (config != null) ? config.baseDelayMillis : 0L;
        this.backoff = new d80.Backoff(initialBackoff);
    }

    public final boolean checkActive(String caller, WebSocketConnection transport) {
        // An event from a transport other than this connection's own is logged and rejected, and
        // that stray transport is closed so it does not stay open.
        if (this.transport != transport) {
            log.log(app.version.LogLevel.ERROR, null, "{} event received from connection {} while caller is for another connection {}.",
                    new Object[]{caller, transport, this.transport});
            transport.close();
            return false;
        }
        // After close, late events still close the transport that delivered them and are then
        // dropped.
        if (closed) {
            transport.close();
            return false;
        }
        return true;
    }

    public final void close() {
        // The first call wins under this object's lock and later calls return at once, so the pool
        // callbacks below fire only once per connection.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            CoroutineUtils.dispose(idleCheckTask);

            transport.close();
        }
        // Pool state is read under the pool's own lock, which is taken only after this object's
        // lock has been released.
        ConnectionManager pool = connectionPool;
        synchronized (pool) {
            ServerEndpoint peer = this.peer;
            pool.connections.remove(this);
            String description = peer.describe();
            // Losing the active connection resets the pool and fires failure and disconnect; a
            // non-active connection closing after success, or any close once the pool stops
            // running, reports onConnectionEstablished; a close while still trying to connect
            // reports onConnectionClosed.
            if (pool.established) {
                if (this == pool.activeConnection) {
                    pool.log.logFormat("Closed connection to {}, reason: Lost Connection.", description);
                    pool.detach(this);
                    pool.established = false;
                    pool.activeConnection = null;
                    pool.listener.onConnectionFailed(peer);
                    pool.listener.onDisconnected();
                } else {
                    pool.log.logFormat("Closed connection to {}, reason: Communication already established.", description);
                    pool.listener.onConnectionEstablished(peer);
                }
            } else if (pool.running) {
                pool.log.logFormat("Closed connection to {}, reason: Cannot connect.", description);
                pool.listener.onConnectionClosed(peer);
            } else {
                pool.log.logFormat("Closed connection to {}, reason: Communication stopped.", description);
                pool.listener.onConnectionEstablished(peer);
            }
            // Once the last connection is gone, the listener is told the pool is paused.
            if (pool.connections.isEmpty()) {
                pool.listener.onPaused();
            }
        }
    }

    public final void onVerified(WebSocketConnection transport) {
        // Only the first verification of a live, matching transport counts; repeated calls return
        // early.
        if (!checkActive("onVerified", transport) || verified) {
            return;
        }
        verified = true;

        ConnectionManager pool = connectionPool;
        synchronized (pool) {
            ServerEndpoint peer = this.peer;
            String description = peer.describe();
            pool.log.logArgs("Verified connection to {}.", new Object[]{description});
            pool.listener.onConnectionOpened(peer);
            // The first verified connection wins and every other pooled connection is closed. The
            // list is copied because each close removes its connection from pool.connections, and
            // the pool lock is reentrant for this thread, so those closes can take it again.
            if (!pool.established) {
                pool.log.logFormat("Successfully established communication to {}.", description);
                pool.established = true;
                pool.activeConnection = this;
                synchronized (pool) {
                    for (Connection connection : new ArrayList<>(pool.connections)) {
                        if (connection != this) {
                            ((ClientConnection) connection).close();
                        }
                    }
                }
                // Only the winning connection gets a handler from the pool's supplier and triggers
                // onConnected.
                ConnectionHandler handler = (ConnectionHandler) pool.handlerSupplier.get();
                this.transport.setHandler(handler);
                pool.listener.onConnected(peer);
            } else {
                // A connection verified after another one has already won logs a throwable and
                // closes itself; close reports this through its "already established" branch.
                pool.log.logThrowable(new w_2("Interrupt verified connection to " + description
                        + ", because this connection started after communication established.", 23, '\0'));
                close();
            }
        }
    }

    public final void scheduleIdleCheck() {
        if (closed) {
            return;
        }

        long realIdleTime;
        // When transport.pingSent is set, the reference time is now, which moves the deadline a
        // full timeout ahead; otherwise it is the transport's last activity.
        if (transport.pingSent) {
            realIdleTime = System.currentTimeMillis();
        } else {
            realIdleTime = transport.lastActivityMillis;
        }
        if (lastActivityTime != realIdleTime) {
            lastActivityTime = realIdleTime;
            idleMarked = false;
        }

        // Deadline for the ping is one check period before the 30 s timeout, shifted by jitter:
        // with last activity at 100000, a period of 5000 and jitter -200, waitTime is 100000 +
        // 30000 - 5000 - 200 = 124800.
        long waitTime = (realIdleTime + IDLE_TIMEOUT_MS - IDLE_CHECK_PERIOD_MS) + backoff.jitter;
        long currentTime = System.currentTimeMillis();

        // Not yet due, so the check is rescheduled for the remaining time and the mark is cleared.
        if (currentTime < waitTime) {
            idleCheckTask = scheduler.schedule(new app.payment5.TaskRunner(this, 17), waitTime - currentTime, TimeUnit.MILLISECONDS);
            idleMarked = false;
            return;
        }
        if (idleMarked) {
            if (transport.closeRequested) {
                // No close after connection becomes idle.
                log.logFormat("Connection has been idle for {} ms. Keeping the idle connection "
                                + "to {} because of keepIdleConnection request.",
                        currentTime - realIdleTime,
                        peer.describe()
                );
                // Keeps later checks aligned to period steps counted from the deadline: with a
                // period of 5000 and the check running 7200 ms past waitTime, 7200 % 5000 = 2200,
                // so the next check runs in 2800 ms.
                long repeatTime = IDLE_CHECK_PERIOD_MS - (currentTime - waitTime) % IDLE_CHECK_PERIOD_MS;
                idleCheckTask = scheduler.schedule(new app.payment5.TaskRunner(this, 17), repeatTime, TimeUnit.MILLISECONDS);
                return;
            }

            // Close the idle connection.
            log.logFormat("Connection has been idle for {} ms. Closing the idle connection to {}.",
                    currentTime - realIdleTime,
                    peer.describe()
            );
            close();
            // idleMarked is reset here because close itself leaves it unchanged.
            idleMarked = false;
        } else {

            // On the first due check a ping is sent instead of closing; the connection is marked
            // and checked again one period later, when the mark decides whether to close.
            transport.send(new PingMessage(Long.valueOf(System.currentTimeMillis())));

            // Generate a new jitter after ping is sent.
            int range = backoff.range;
            if (range == 0) {
                backoff.jitter = 0;
            } else {
                // Draws uniformly from -range to range inclusive: range 3 gives nextInt(7), which
                // is 0..6, minus 3.
                backoff.jitter = ((ThreadLocalRandom) backoff.random).nextInt(range * 2 + 1) - range;
            }

            idleMarked = true;
            idleCheckTask = scheduler.schedule(new app.payment5.TaskRunner(this, 17), IDLE_CHECK_PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }
}
