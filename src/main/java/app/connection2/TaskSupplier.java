/*
 * Produces a deferred result on each get() call from two stored operands, with kind selecting the
 * recipe. The recipes cover messages received before login, timed and logged requests, tunnel
 * clients, certificate pins, wallet record queuing, HTTP request templates, the merge of two
 * streams through shared flags, DNS client selection and preference reads. No state is kept
 * between calls apart from what the operands themselves hold, such as the cache's request counter.
 */
package app.connection2;

import androidx.fragment.app.w_2;

import e90.t_2;

import app.core3.MultiPurposeDelegate;
import app.core3.TypedDelegate;

import app.common.ElapsedTimeMapper;
import app.config3.ConfigObserver;
import app.codec2.HexEncoder;
import app.feed.AbstractFeed;
import app.feed.CompositeFeed;
import app.flags.FlagTracker;
import app.request3.ApiRequestHandler;
import app.request3.CacheRequestHandler;
import app.request3.ResponseLogger;
import app.profile.ResultHolder;
import net.selberex.HostAddress;
import app.logging.RequestLogTask;
import app.pinning.CertificatePinningScheme;
import app.prefs.PreferenceCache;
import app.prefs.PreferenceStore;
import app.protocol.ProtoMessage;
import app.queue.RecordQueue;
import app.request.RequestSource;
import app.request.SourceCallable;
import app.resolve.SchemeException;
import app.rotation.RoundRobin;
import app.scheme.HeaderTrashScheme;
import app.scheme.HttpRequestDataScheme;
import app.serial.Serializer;
import app.metadata.DeferredAction;
import app.metadata.ServerEntry;
import app.signals.FlagSetter;
import app.sync2.BoundedQueueAppender;
import app.sync2.CommonFunctions;
import app.sync2.PendingBatchSupplier;
import app.sync2.Repository;
import app.core.DeferredTask;
import tls.CertificatePin;
import tls.TlsClientHello;
import app.transport.TunnelClients;
import app.forks.ForkTree;
import app.tunnel.TunnelRequest;
import app.tuple.Pair;
import app.tuple.TupleList;
import app.core2.CollectionUtils;
import wallet.WalletRecord;
import app.tasks3.WrappedTask;

import h90.l;

import http.HttpRequestData;
import http.HttpRequestDataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import n90.h_2;
import n90.j_2;
import n90.k_2;

import okhttp3.ConnectionPool;

import p90.o_2;

import r90.i0_2;
import r90.x_2;

import s90.i_2;

import xa.g_2;

import app.payment6.RemoteDisconnect;

import camera.StringFormatter;

public final class TaskSupplier implements l {
	/**
	 * The types of first and second depend on kind, and get() casts them without checks, so a
	 * mismatch throws ClassCastException.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public TaskSupplier(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }

	@Override
	public final Object get() {
		k_2 empty = k_2.a;
		o_2 absent = o_2.a;
		switch (this.kind) {
			case 0: {
				BaseCardInfo cardInfo = (BaseCardInfo) this.first;
				ProtoMessage message = (ProtoMessage) this.second;
				e90.a_2 result;
				// Before login, only message id 129 is accepted, as a RemoteDisconnect. It records
				// the flag and handles the disconnect, with its reason, only when the flag is
				// true; any other message becomes a task carrying the unexpected-message text with
				// the message as its argument.
				if (message.getId() == 129) {
					RemoteDisconnect disconnect = (RemoteDisconnect) message;
					cardInfo.setRemoteDisconnected(disconnect.disconnected);
					if (disconnect.disconnected) {
						cardInfo.handleDisconnect(disconnect.reason, true);
					}
					result = g_2.n(empty);
				} else {
					Object[] args = {message};
					int marker = w_2.b;
					DeferredTask task = new DeferredTask("Unexpected message received before login is succeeded: {}", args);
					result = g_2.n(new h_2(task, 1));
				}
				return result;
			}
			case 1: {
				ForkTree tree = (ForkTree) this.first;
				RequestSource source = (RequestSource) this.second;
				// Elapsed time is read when get() runs, before the source is called, so
				// ElapsedTimeMapper receives that earlier reading.
				long elapsed = ((MultiPurposeDelegate) tree.current).getElapsedTime();
				SourceCallable wrapper = new SourceCallable(source, 0);
				t_2 single = g_2.q(new s90.d_2(wrapper, 0));
				ElapsedTimeMapper timed = new ElapsedTimeMapper(tree, 1, elapsed);
				single.getClass();
				return g_2.q(new s90.g_2(single, timed, 2));
			}
			case 2: {
				ConfigObserver observer = (ConfigObserver) this.first;
				HashMap map = (HashMap) this.second;
				TypedDelegate registration = observer.registration;
				// A null registration throws NullPointerException here, before any task is built.
				registration.getClass();
				DeferredTask task = new DeferredTask(20, registration, map);
				return g_2.n(new h_2(task, 0));
			}
			case 3: {
				TunnelRequest tunnel = (TunnelRequest) this.first;
				ConnectionPool pool = (ConnectionPool) this.second;
				// A non-null tunnelId is answered with IllegalArgumentException("Unknown
				// tunnel."); a null one gets a client from TunnelClients.factory that uses the
				// given pool.
				return tunnel.tunnelId != null
					? t_2.d(new IllegalArgumentException("Unknown tunnel."))
					: t_2.f(TunnelClients.factory.create(tunnel, pool));
			}
			case 4: {
				ResultHolder holder = (ResultHolder) this.first;
				ServerEntry entry = (ServerEntry) this.second;
				CertificatePinningScheme scheme = (CertificatePinningScheme) holder.value;
				e90.g_2 observable;
				if (scheme != null) {
					// The pin's host is built from the scheme's hostTemplate, the entry host and
					// the "${real_host}" token, and it keeps the scheme's pins.
					String host = com.bumptech.glide.c_2.B(scheme.hostTemplate, entry.host, "${real_host}");
					byte[][] pins = scheme.pins;
					observable = e90.g_2.j(new CertificatePin(pins, host));
				} else {
					int type = entry.type;
					String host = entry.host;
					// Without a pinning scheme, only a type 2 entry whose host passes
					// isPlainAddress gets a pin, and that pin has null pins; every other entry
					// gets the absent result.
					observable = 2 == type && CollectionUtils.isPlainAddress(host)
						? e90.g_2.j(new CertificatePin(null, host))
						: g_2.o(absent);
				}
				return observable;
			}
			case 5: {
				Repository repository = (Repository) this.first;
				WalletRecord record = (WalletRecord) this.second;
				e90.a_2 result;
				if (((AtomicBoolean) repository.enabled).get()) {
					// With the repository enabled, a queue of 50 or more items runs the pending
					// batch step before appending in mode 0. Below 50, the record is appended in
					// mode 1 alone. For example, 49 items append directly, while 50 flush first. A
					// disabled repository does nothing with the record.
					if (((RecordQueue) ((Serializer) repository.storage).queue).items.size() >= 50) {
						PendingBatchSupplier pending = new PendingBatchSupplier(repository, 0);
						e90.a_2 first2 = g_2.n(new h_2(pending, 0));
						BoundedQueueAppender appender = new BoundedQueueAppender(repository, record, 0);
						first2.getClass();
						result = g_2.n(new j_2(first2, appender, 0));
					} else {
						BoundedQueueAppender appender = new BoundedQueueAppender(repository, record, 1);
						result = g_2.n(new n90.g_2(appender, 2));
					}
				} else {
					result = g_2.n(empty);
				}
				return result;
			}
			case 6: {
				ApiRequestHandler handler = (ApiRequestHandler) this.first;
				TunnelRequest request = (TunnelRequest) this.second;
				return handler.client.execute(request);
			}
			case 7: {
				CacheRequestHandler cache = (CacheRequestHandler) this.first;
				TunnelRequest request = (TunnelRequest) this.second;
				long requestId = cache.requestCounter;
				// requestId keeps the old counter value. The counter wraps to 0 when it reaches
				// Long.MAX_VALUE, so ids run from 0 to Long.MAX_VALUE minus 1. For example, a
				// counter at MAX-1 gives requestId MAX-1 and resets to 0.
				if ((cache.requestCounter = 1L + requestId) == Long.MAX_VALUE) {
					cache.requestCounter = 0L;
				}
				// The start time is taken before delegate.execute so that both ResponseLogger
				// stages measure from dispatch.
				long currentTimeMillis = System.currentTimeMillis();
				t_2 response = cache.delegate.execute(request);
				RequestLogTask logTask = new RequestLogTask(cache, request, requestId, 6);
				response.getClass();
				// The response passes through three wrapping stages in order: RequestLogTask,
				// ResponseLogger mode 0 and ResponseLogger mode 1. All three share the same
				// requestId and start time.
				t_2 logged = g_2.q(new s90.e_2(response, logTask, 2));
				ResponseLogger logger = new ResponseLogger(cache, requestId, currentTimeMillis, 0);
				logged.getClass();
				t_2 timed = g_2.q(new s90.e_2(logged, logger, 3));
				ResponseLogger logger1 = new ResponseLogger(cache, requestId, currentTimeMillis, 1);
				timed.getClass();
				return g_2.q(new s90.e_2(timed, logger1, 1));
			}
			case 8: {
				HexEncoder encoder = (HexEncoder) this.first;
				ServerEntry entry = (ServerEntry) this.second;
				// Without a request scheme, the result is the absent value and no request is
				// built.
				HttpRequestDataScheme scheme = encoder.scheme;
				e90.g_2 observable;
				if (scheme != null) {
					String realHost = entry.host;
					HostAddress address = entry.address;
					HttpRequestDataBuilder builder = HttpRequestData.builder(null);
					List headers = builder.headers;
					String method = scheme.method;
					if (method != null) {
						builder.method = method;
					}
					List schemeHeaders = scheme.headers;
					// A null header list is treated as empty. Each value is passed with the entry
					// host and "${real_host}", then with the address authority and
					// "${final_host}". Any pair left with a null name or value is dropped.
					for (Iterator iterator = (schemeHeaders == null ? Collections.EMPTY_LIST : schemeHeaders).iterator(); iterator.hasNext();) {
						Pair header = (Pair) iterator.next();
						String name = (String) header.first;
						String value = com.bumptech.glide.c_2.B(com.bumptech.glide.c_2.B((String) header.second, realHost, "${real_host}"), address.authority(), "${final_host}");
						Pair resolved = new Pair(name, value);
						if (resolved.first != null && resolved.second != null) {
							headers.add(resolved);
						}
					}
					HeaderTrashScheme trash = scheme.trash;
					if (trash != null) {
						// The trash length is resolved with argument 7. A positive length adds an
						// x-trash header of that many characters, each taken from HEX_DIGITS at a
						// random index from 0 to 15; zero or a negative length adds no header.
						int length = trash.length.resolve(7);
						if (length > 0) {
							if (length < 0) {
								throw new IllegalArgumentException(StringFormatter.wrap(length, "Length is less than 0: ", "."));
							}
							Random random = new Random();
							char[] chars = new char[length];
							for (int i = 0; i < length; i++) {
								int nextInt = random.nextInt(16);
								chars[i] = HexEncoder.HEX_DIGITS[nextInt];
							}
							String trashValue = new String(chars);
							int marker = TupleList.marker;
							Pair pair = new Pair("x-trash", trashValue);
							if (pair.first != null && pair.second != null) {
								headers.add(pair);
							}
						}
					}
					// The body is set only when the scheme has one, so the builder's default body
					// stays otherwise.
					byte[] payload = scheme.body;
					if (payload != null) {
						builder.body = payload;
					}
					byte[] body;
					// The headers are copied into a new list and the body with Arrays.copyOf, so
					// the returned request does not share the builder's list or array.
					observable = e90.g_2.j(new HttpRequestData(builder.url, builder.method, new ArrayList<>(headers),
						(body = builder.body) != null ? Arrays.copyOf(body, body.length) : null));
				} else {
					observable = g_2.o(absent);
				}
				return observable;
			}
			case 9: {
				e90.l left = (e90.l) this.first;
				e90.l right = (e90.l) this.second;
				// Three flags and one completion object are shared by the stages below. The left
				// stream is tracked with all of them, the right stream's emissions set
				// emissionFlag, and the merge sets mergedFlag. The result is joined with a stream
				// built from completion and finished by a task holding completionFlag and
				// completion.
				AtomicBoolean mergedFlag = new AtomicBoolean(false);
				AtomicBoolean completionFlag = new AtomicBoolean(false);
				AtomicBoolean emissionFlag = new AtomicBoolean(false);
				da0.d_2 completion = new da0.d_2();
				e90.l tracked = left.n(new FlagTracker(emissionFlag, mergedFlag, completionFlag, completion, 2));
				CommonFunctions leftFunction = new CommonFunctions(left, 19);
				tracked.getClass();
				e90.l leftMapped = g_2.p(new i0_2(tracked, leftFunction, 3));
				e90.l rightMapped = right.m(j90.f_2.a);
				FlagSetter emissionSetter = new FlagSetter(emissionFlag);
				yf.f_2 errorConsumer = j90.f_2.d;
				j90.c_2 completeAction = j90.f_2.c;
				rightMapped.getClass();
				e90.l merged = e90.l.f(leftMapped, g_2.p(new x_2(rightMapped, emissionSetter, errorConsumer, completeAction)).n(new DeferredAction(5, emissionFlag, completion)), new FlagSetter(mergedFlag));
				CommonFunctions filter = new CommonFunctions(20);
				merged.getClass();
				e90.l filtered = g_2.p(new l90.d_2(merged, filter, 0));
				e90.l other;
				if ((Object) completion instanceof k90.a_2) {
					other = ((k90.a_2) (Object) completion).a();
				} else {
					other = g_2.p(new n90.w_2(completion, 0));
				}
				filtered.getClass();
				Objects.requireNonNull(other, "other is null");
				e90.l combined = g_2.p(new r90.d_2(filtered, other, 9));
				WrappedTask finisher = new WrappedTask(21, completionFlag, completion);
				combined.getClass();
				return g_2.p(new r90.d_2(combined, finisher, 2));
			}
			case 10: {
				CompositeFeed composite = (CompositeFeed) this.first;
				Pair pair = (Pair) this.second;
				String hostName = (String) composite.first.value();
				Set required = (Set) pair.second;
				RoundRobin clients = composite.second;
				// An empty rotation fails at once with SchemeException, before any client is
				// asked.
				if (clients.items.size() == 0) {
					throw new SchemeException("No DNS scheme provided for by_dns HostAddress scheme.");
				}
				AbstractFeed feed = null;
				// This loop calls next() at most once per client. A client qualifies when hostName
				// is null or the client is a wildcard, and its schemes contain every required one.
				// For example, three non-wildcard clients and a non-null hostName end in "Can't
				// find proper DNS client."
				for (int size = clients.items.size(); size != 0; size--) {
					AbstractFeed candidate = (AbstractFeed) clients.next();
					if ((hostName == null || candidate.wildcard) && candidate.schemes.containsAll(required)) {
						feed = candidate;
						break;
					}
				}
				if (feed == null) {
					throw new SchemeException("Can't find proper DNS client.");
				}
				t_2 response = feed.query((TlsClientHello) pair.first);
				// The query response is mapped with the composite and the host name read above.
				WrappedTask mapper = new WrappedTask(22, composite, hostName);
				response.getClass();
				return g_2.q(new i_2(response, mapper, 1)).m();
			}
			default: {
				PreferenceStore store = (PreferenceStore) this.first;
				String key = (String) this.second;
				// A stored value is logged, put in PreferenceCache.VALUES and returned. A missing
				// key gives the absent result and leaves the cache untouched.
				String string = store.preferences.getString(key, null);
				e90.g_2 maybe;
				if (string != null) {
					PreferenceCache.LOG.debug(StringFormatter.concat("Got value for ", key, " = ", string, " from disk"));
					PreferenceCache.VALUES.put(key, string);
					maybe = e90.g_2.j(string);
				} else {
					maybe = g_2.o(absent);
				}
				return maybe;
			}
		}
	}
}
