/*
 * Packs many unrelated behaviours into one class. The int type picks the behaviour, and delegate
 * holds the object that behaviour works on. Each constructor fixes both fields, and each method
 * casts delegate to the class it needs, so a method called on an instance built for another
 * behaviour throws ClassCastException. The interface methods map, accept and x0 branch on type:
 * map parses an ECH or resolver config, accept watches orders or logs emulator checks, and x0
 * builds one of two loaders. getInstance keeps a single storage-backed instance built from a
 * Context.
 */
package wc;

import a20.OrderWatcher;
import app.grpc.e2_2;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.fragment.app.b0_2;
import net.ralmero.scheme.EchConfig;
import app.core2.Utils;
import app.payment2.a0_2;
import app.payment2.r_2;
import app.payment2.v_2;
import bo.ResolverConfig;
import app.device.EmulatorDetector;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase;
import app.scheduling.EmulatorChecker;
import e90.t_2;
import app.messages.AppConfig;
import app.core.levels.PointerResolver;
import app.di.providers.AppComponent;
import app.ride.OrderStatuses;
import app.util.Parsers;
import mapping.ValueMapper;
import ia0.u_2;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import k0.ApiRequest;
import app.core7.ThrottleConfigParser;
import kotlin.collections.j0_2;
import lo.ThrottleConfig;
import lp.Logger;
import org.json.JSONException;
import org.tensorflow.lite.TensorFlowLite;
import p90.w_2;
import pk.Api;
import ixlelor.Order;
import to.ConfigList;
import to.ConfigNode;
import app.callbacks3.ComponentHolder;
import app.callbacks3.RequestSource;
import app.preview.PendingCall;
import app.sync2.RequestResultHandler;
import app.payment6.EntityId;
import app.payment6.OrderStatus;
import app.payment6.Point2;
import y50.f0_2;

public class MultiTaskHolder implements h90.f_2, e2_2, SuccessContinuation, ValueMapper, v_2, ba.a_2 {
   // Selects which of the merged behaviours this instance provides.
   public final int type;
   /**
    * Its class depends on the constructor used, and it is cast back to that class by the methods
    * that read it.
    */
   public Object delegate;
   /** As the keep-alive pinger: the client transport its pings go over and whose failure it reports. */
   public Object transport;
   /**
    * Set once by the first call to getInstance and shared after that.
    */
   public static MultiTaskHolder instance;

   /**
    * Leaves delegate null and never reads flag, so it only suits behaviours that use nothing but
    * type.
    */
   public MultiTaskHolder(int type, boolean flag) {
      this.type = type;
   }

   public MultiTaskHolder(Object delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

   /**
    * Type 0: wraps the storage from b_2.a and looks up the Google sign-in options saved for the
    * default account.
    */
   public MultiTaskHolder(Context context) {
      this.type = 0;
      b_2 storage = b_2.a(context);
      this.delegate = storage;
      storage.b();
      String accountKey = storage.e("defaultGoogleSignInAccount");
      // TextUtils.isEmpty also treats null as empty, so with no default account the options lookup
      // is skipped.
      if (!TextUtils.isEmpty(accountKey)) {
         String optionsJson = storage.e(b_2.f("googleSignInOptions", accountKey));
         if (optionsJson != null) {
            // The parsed options are thrown away and a JSONException is swallowed, so a corrupt
            // saved entry cannot make construction fail.
            try {
               GoogleSignInOptions.j(optionsJson);
            } catch (JSONException ignored) {
            }
         }
      }
   }

   /**
    * Type 27: the repository that fetch calls.
    */
   public MultiTaskHolder(f0_2 stripeRepository) {
      this.type = 27;
      this.delegate = stripeRepository;
   }

   /**
    * Builds the delegate from type alone. Type 19 gets r_2(500L), 22 and 23 get the quirk looked
    * up by class, 26 gets an h_2 that wraps this holder, and 28 gets a nested type-19 holder.
    * Every other type gets an AtomicLong counter, which a() increments.
    */
   public MultiTaskHolder(int type) {
      this.type = type;
      switch (type) {
         case 19:
            delegate = new r_2(500L);
            return;
         case 22:
            delegate = (SmallDisplaySizeQuirk) b0.b_2.a.b(SmallDisplaySizeQuirk.class);
            return;
         case 23:
            delegate = (ExtraSupportedSurfaceCombinationsQuirk) b0.b_2.a.b(ExtraSupportedSurfaceCombinationsQuirk.class);
            return;
         case 26:
            delegate = new c6.h_2(this);
            return;
         case 28:
            // Delegates one level down, so the inner holder's delegate is the r_2(500L).
            delegate = new MultiTaskHolder(19);
            return;
         default:
            delegate = new AtomicLong();
            return;
      }
   }

   /**
    * Type 15: API 30 and later get a b6.a0_2 controller whose d field is also set to the view, and
    * older releases get kj.c_2.
    */
   public MultiTaskHolder(View view) {
      this.type = 15;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         b6.a0_2 controller = new b6.a0_2(view, 12);
         controller.d = view;
         this.delegate = controller;
      } else {
         this.delegate = new kj.c_2(view, 12);
      }
   }

   public MultiTaskHolder(Context context, GestureDetector.OnGestureListener listener) {
      this.type = 14;
      // A null handler makes the detector use the calling thread's looper, so this has to run on a
      // thread that has one.
      this.delegate = new GestureDetector(context, listener, null);
   }

   /**
    * Both the static synchronized modifier and the inner block lock MultiTaskHolder.class, so the
    * inner block re-enters the same monitor. Only the first call builds the holder, from the
    * application context, and later calls return that holder whatever context they pass.
    */
   public static synchronized MultiTaskHolder getInstance(Context context) {
      Context appContext = context.getApplicationContext();
      MultiTaskHolder holder;
      synchronized (MultiTaskHolder.class) {
         holder = instance;
         if (holder == null) {
            holder = new MultiTaskHolder(appContext);
            instance = holder;
         }
      }
      return holder;
   }

   @Override
   public void a() {
      ((AtomicLong) delegate).getAndAdd(1L);
   }

   @Override
   public void accept(Object o) {
      // Type 1: the argument is an Order, and the OrderWatcher delegate either stops watching it
      // or gets a PendingCall attached to it.
      switch (type) {
         case 1: {
            Order order = (Order) o;
            OrderWatcher watcher = (OrderWatcher) this.delegate;
            EntityId id = order.getDetails().id;
            // An order without an id is ignored.
            if (id != null) {
               OrderStatus status = order.getStatus();
               String idText = id.toString();
               if (status != OrderStatus.FINISHED_PAID && status != OrderStatus.FINISHED_UNPAID) {
                  // An active order with no pending call is stopped if it is ready, and otherwise
                  // gets a new PendingCall. A status that is neither finished nor active changes
                  // nothing.
                  if (OrderStatuses.ACTIVE.contains(status)) {
                     PendingCall pending = order.pendingCall;
                     if (pending == null) {
                        if (order.ready) {
                           watcher.stop(idText);
                        } else {
                           PendingCall call = new PendingCall(watcher, idText, order, 2);
                           if (pending == null) {
                              order.pendingCall = call;
                           }
                        }
                     }
                  }
               } else {
                  // A finished order, paid or unpaid, always stops being watched.
                  watcher.stop(idText);
               }
            }
            return;
         }
         default: {
            // Every other type takes the argument as the Boolean result of the EmulatorChecker
            // delegate and only logs it.
            Boolean result = (Boolean) o;
            Logger logger = EmulatorDetector.logger;
            String checkerName = Utils.getSimpleName((EmulatorChecker) this.delegate);
            logger.log("Emulator checker " + checkerName + " returned " + result);
            return;
         }
      }
   }

   @Override
   public com.bumptech.glide.load.data.d_2 b(AssetManager manager, String path) {
      // Each call makes a new j_2 from the manager and path.
      return new com.bumptech.glide.load.data.j_2(manager, path, 1);
   }

   public void addExtraData(int virtualViewId, c6.g_2 info, String extraDataKey, Bundle arguments) {
   }

   /**
    * No virtual nodes are exposed: node lookups return null, actions return false, and extra data
    * is never added.
    */
   public c6.g_2 createNodeInfo(int virtualViewId) {
      return null;
   }

   /**
    * Returns null when the node is null or has none of hosts, pointers, by_dns or value. Otherwise
    * it returns an EchConfig with only the present parts set.
    */
   public EchConfig parseEchConfig(ConfigNode node) {
      if (node != null) {
         ConfigList hostArray = node.getList("by_dns_host_list");
         ConfigList hostPointerArray = node.getList("by_dns_host_list_pointers");
         ArrayList hosts = new ArrayList<>();
         ArrayList directHosts = new ArrayList<>();
         if (hostArray != null) {
            int index = 0;
            // If reading any entry fails, the error is rethrown as IllegalArgumentException, so
            // one bad host fails the whole parse.
            try {
               for (; index < hostArray.items.size(); index++) {
                  directHosts.add(hostArray.getString(index));
               }
            } catch (Throwable e) {
               throw new IllegalArgumentException(e);
            }
         }
         // Direct hosts go first, followed by the hosts that the PointerResolver delegate resolves
         // from the pointer list.
         hosts.addAll(directHosts);
         hosts.addAll(xa.i_2.k(hostPointerArray, (PointerResolver) this.delegate, "Host List in ECH"));
         ConfigList pointerArray = node.getList("pointers");
         ArrayList pointers = new ArrayList<>();
         if (pointerArray != null) {
            int index = 0;
            try {
               for (; index < pointerArray.items.size(); index++) {
                  pointers.add(pointerArray.getString(index));
               }
            } catch (Throwable e) {
               throw new IllegalArgumentException(e);
            }
         }
         // byDns stays null unless the parser yields a value, which lets allNull tell a missing
         // flag apart from false.
         Boolean byDns = Parsers.parseBoolean(node.getString("by_dns", null), null);
         String value = node.getString("value", null);
         byte[] valueBytes;
         // A null or empty value leaves valueBytes null, and anything else is decoded by
         // g90.a_2.f.
         if (Utils.isNullOrEmpty(value)) {
            valueBytes = null;
         } else {
            valueBytes = g90.a_2.f(value);
         }
         // Empty lists become null so that allNull counts them as missing.
         if (Utils.isNullOrEmpty(hosts)) {
            hosts = null;
         }
         if (Utils.isNullOrEmpty(pointers)) {
            pointers = null;
         }
         if (!Utils.allNull(hosts, pointers, byDns, valueBytes)) {
            EchConfig config = new EchConfig();
            // byDns starts as false and is overwritten only when by_dns was given. For example, a
            // node with only pointers ["p1"] gives pointers [p1] and byDns false, with hosts and
            // value left as their defaults.
            config.byDns = false;
            if (hosts != null) {
               config.hosts = hosts;
            }
            if (pointers != null) {
               config.pointers = pointers;
            }
            if (valueBytes != null) {
               config.value = valueBytes;
            }
            if (byDns != null) {
               config.byDns = byDns;
            }
            return config;
         }
      }
      return null;
   }

   /**
    * Reads eight optional settings and returns null when the node is null or all eight are
    * missing. Otherwise it copies only the present ones onto a new ResolverConfig.
    */
   public ResolverConfig parseResolverConfig(ConfigNode node) {
      if (node != null) {
         Object[] values = new Object[8];
         Long resolvingMaxCount = Parsers.parseLong(node.getString("resolving_max_count", null));
         values[0] = resolvingMaxCount;
         Long resolvedMaxCount = Parsers.parseLong(node.getString("resolved_max_count", null));
         values[1] = resolvedMaxCount;
         Long enableAfterFailedGlobal = Parsers.parseLong(node.getString("enable_after_failed_global_connections", null));
         values[2] = enableAfterFailedGlobal;
         Boolean cachable = Parsers.parseBoolean(node.getString("cachable", null), null);
         values[3] = cachable;
         Boolean shuffle = Parsers.parseBoolean(node.getString("shuffle", null), null);
         values[4] = shuffle;
         // throttle_config is a child node handed to the ThrottleConfigParser delegate, and its
         // result counts as one of the eight values.
         ThrottleConfig throttleConfig = ((ThrottleConfigParser) this.delegate).parse(node.getNode("throttle_config"));
         values[5] = throttleConfig;
         Long disableAfterFailed = Parsers.parseLong(node.getString("disable_after_failed_connections", null));
         values[6] = disableAfterFailed;
         Boolean enableWhenVpnIs = Parsers.parseBoolean(node.getString("enable_when_vpn_is", null), null);
         values[7] = enableWhenVpnIs;
         // This object is thrown away when every value is null.
         ResolverConfig config = new ResolverConfig();
         if (!Utils.allNull(values)) {
            if (resolvingMaxCount != null) {
               config.resolvingMaxCount = resolvingMaxCount;
            }
            if (resolvedMaxCount != null) {
               config.resolvedMaxCount = resolvedMaxCount;
            }
            if (enableAfterFailedGlobal != null) {
               config.enableAfterFailedGlobalConnections = enableAfterFailedGlobal;
            }
            if (disableAfterFailed != null) {
               config.disableAfterFailedConnections = disableAfterFailed;
            }
            if (cachable != null) {
               config.cachable = cachable;
            }
            if (shuffle != null) {
               config.shuffle = shuffle;
            }
            if (throttleConfig != null) {
               config.throttleConfig = throttleConfig;
            }
            // Unlike the other fields, this one is always assigned. For example, a node with only
            // shuffle set leaves enableWhenVpnIs null and every other field at its default.
            config.enableWhenVpnIs = enableWhenVpnIs;
            return config;
         }
      }
      return null;
   }

   public c6.g_2 findFocusedNodeInfo(int focus) {
      return null;
   }

   public AppConfig getAppConfig() {
      // Follows the ComponentHolder delegate through its AppComponent and core graph to the shared
      // config.
      return ((AppComponent) ((ComponentHolder) delegate).component).core.graph.config;
   }

   /**
    * Builds an ApiRequest from the delegate's api, the point and the value, wraps it through
    * xa.g_2.o, and chains it with a handler made from the same source, point and value.
    */
   public t_2 request(Point2 point, long value) {
      RequestSource source = (RequestSource) this.delegate;
      Api api = (Api) source.api;
      ApiRequest apiRequest = new ApiRequest(api, value, point);
      e90.g_2 completable = xa.g_2.o(new w_2(apiRequest));
      RequestResultHandler handler = new RequestResultHandler(source, point, value);
      return completable.s(xa.g_2.q(new s90.d_2(handler, 0)));
   }

   /**
    * A suspending call in continuation form. Label 0 starts the repository call and label 1
    * resumes with its result, and both paths return the a field of the u_2 result.
    */
   public Object fetch(String firstOption, String secondOption, String target, na0.c_2 continuation) {
      c60.h_2 frame;
      resume: {
         if (continuation instanceof c60.h_2) {
            frame = (c60.h_2) continuation;
            int label = frame.c;
            // The high bit marks a continuation that is being resumed.
            if ((label & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears only the high bit, so 0x80000001 becomes
               // label 1 for the dispatch below.
               frame.c = label - Integer.MIN_VALUE;
               break resume;
            }
         }
         // A new frame starts at label 0.
         frame = new c60.h_2(this, continuation);
      }
      Object result = frame.a;
      ma0.a_2 suspended = ma0.a_2.COROUTINE_SUSPENDED;
      int label = frame.c;
      if (label != 0) {
         if (label != 1) {
            // Only labels 0 and 1 exist, so any other label means the frame was misused.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
         }
         kb.f_2.a0(result);
         return ((u_2) result).a;
      }
      kb.f_2.a0(result);
      f0_2 repository = (f0_2) this.delegate;
      a50.g_2 options = new a50.g_2(4, firstOption, secondOption);
      // The label is set before the call so that a later resume takes the label-1 branch.
      frame.c = 1;
      Object response = repository.F(target, options, j0_2.a, frame);
      // If the repository suspended, the marker is passed up and the result comes back through
      // resume.
      if (response == suspended) {
         return suspended;
      }
      return ((u_2) response).a;
   }

   @Override
   public Object map(Object o) {
      // Type 13 parses an ECH config, and every other type parses a resolver config.
      switch (type) {
         case 13:
            return parseEchConfig((ConfigNode) o);
         default:
            return parseResolverConfig((ConfigNode) o);
      }
   }

   public void dispatchPending() {
      ((b0_2) delegate).e.Q();
   }

   public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
      return false;
   }

   public void sendHeaders(z70.y0_2 headers, byte[] payload) {
      i80.b_2.c();
      try {
         // For example, a d of "svc/Method" gives "/svc/Method". A non-null payload sets x0 and
         // adds its og.e_2.d encoding after "?".
         String path = "/" + (String) ((b80.j_2) delegate).X.d;
         if (payload != null) {
            ((b80.j_2) delegate).x0 = true;
            path = path + "?" + og.e_2.d.c(payload);
         }
         // The headers are written while holding u0.w's monitor, so they never run alongside other
         // code synchronized on it.
         synchronized (((b80.j_2) delegate).u0.w) {
            b80.i_2.j(((b80.j_2) delegate).u0, headers, path);
         }
      } catch (Throwable e) {
         // The closing call still runs after a failure. Anything it throws is attached as
         // suppressed, and the original error is rethrown.
         try {
            i80.b_2.a.getClass();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      i80.b_2.a.getClass();
   }

   /**
    * Holds both this holder's monitor and the storage's ReentrantLock. The unlock is in finally,
    * so a failed clear never leaves the lock held.
    */
   public synchronized void clearStorage() {
      b_2 storage = (b_2) this.delegate;
      ReentrantLock lock = storage.a;
      lock.lock();
      try {
         storage.b.edit().clear().apply();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public Task then(Object o) {
      TfLiteJavaInitializerBase initializer = (ue.a_2) this.delegate;
      se.a_2 nativeHandle = (se.a_2) o;
      try {
         TensorFlowLite.a();
         initializer.initializeNative(nativeHandle.a);
      } catch (UnsatisfiedLinkError e) {
         return Tasks.forException(new Exception("Native initialization method not found", e));
      }
      return Tasks.forResult(null);
   }

   @Override
   public ba.u_2 x0(a0_2 factory) {
      // Type 18 builds ba.b_2 over the AssetManager delegate and this holder. Any other type wraps
      // the holder delegate in ca.a_2.
      switch (type) {
         case 18:
            return new ba.b_2(0, (AssetManager) delegate, this);
         default:
            return new ca.a_2((MultiTaskHolder) delegate);
      }
   }
}
