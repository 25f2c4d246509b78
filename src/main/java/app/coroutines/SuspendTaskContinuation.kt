/*
 * Packs many unrelated coroutine bodies into one suspend function object: the private constructor
 * fixes an integer kind, up to three captured arguments and an integer code, and invoke switches
 * on the kind to a private body that casts those arguments back to the types it expects. The
 * public constructors place arguments in fixed slots; some hard-wire the kind (1, 11, 18, 20, 24),
 * while the generic ones take it from the caller. Only some kinds use the receiver passed to
 * invoke, and each of those casts it to its own scope, producer or collector type. Any kind other
 * than 0 to 28 falls through to constraint tracking.
 */
package app.coroutines

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.work.Worker
import com.stripe.android.networking.PaymentAnalyticsEvent
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One suspend block per [kind]; the arguments captured for each kind live in
 * [firstArg], [secondArg] and [thirdArg].
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskContinuation private constructor(
    private val kind: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    private val code: Int,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 1, with the dispatcher in the second slot and the owner in the third, which are
     * the positions runWithLifecycleHooks casts.
     */
    constructor(owner: k_2, dispatcher: b2.k_2) : this(1, null, dispatcher, owner, 0)

    /**
     * Builds kind 11 and keeps code so that reportError can attach it to the reported throwable.
     */
    constructor(component: g40.k0_2, request: q70.a_2, error: Throwable, code: Int) :
        this(11, component, request, error, code)

    /**
     * Generic form, where the caller chooses the kind and is responsible for placing each argument
     * in the slot its body reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third, 0)

    /**
     * Leaves firstArg null, so any body that casts firstArg to a non-null type fails with a cast
     * exception when built through this constructor.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(kind, null, second, third, 0)

    /**
     * Only the third slot is filled; the first and second stay null.
     */
    constructor(third: Any?, kind: Int) : this(kind, null, null, third, 0)

    /**
     * Builds kind 24 (updateData), with the store in the second slot and the transform in the
     * third.
     */
    constructor(store: k6.a0_2, transform: suspend (Any?) -> Any?) : this(24, null, store, transform, 0)

    /**
     * Builds kind 20 (completeFuture), with the block in the second slot and the completer in the
     * third.
     */
    constructor(block: suspend (Any?) -> Any?, completer: y4.h_2) : this(20, null, block, completer, 0)

    constructor(job: vd0.g1_2, block: suspend (Any?) -> Any?) : this(18, null, job, block, 0)

    /**
     * Most bodies return Unit. Kind 12 returns a built result object, kind 24 returns whatever the
     * acknowledgement completes with, and kind 27 returns the value of k8.e0_2.a. A receiver of
     * the wrong type fails at the cast in its branch.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> runStartedTask()
        1 -> runWithLifecycleHooks()
        2 -> executeAnalyticsRequest()
        3 -> loadImageState()
        4 -> collectSnapshotChanges(receiver as k2.o1_2)
        5 -> attachBankAccount()
        6 -> completeBankAccountSession()
        7 -> collectSnapshotWithScope(receiver as CoroutineScope)
        8 -> emitInteractionAfterDelay()
        9 -> emitInteractionAndDispose()
        10 -> collectInteractions(receiver as CoroutineScope)
        11 -> reportError()
        12 -> completeChallenge()
        // Kind 13 is also created inside this class, by runInMutatorScope, to wrap a caller block.
        13 -> runWithActiveFlag(receiver as i1.z0_2)
        14 -> runInMutatorScope()
        15 -> invokeWithReceiverScope(receiver as i1.p1_2)
        16 -> runWithPointerScope(receiver as i1.z0_2)
        17 -> invokeNestedBlock()
        18 -> runAfterJob(receiver as CoroutineScope)
        19 -> collectIntoHandler()
        20 -> completeFuture(receiver as CoroutineScope)
        21 -> runDispatcher(receiver as CoroutineScope)
        22 -> runWithStateContext(receiver as CoroutineScope)
        23 -> emitDataUpdates(receiver as yd0.j_2)
        24 -> updateData(receiver as CoroutineScope)
        25 -> observeFileChanges(receiver as ProducerScope<Any?>)
        26 -> processUriEventBody()
        27 -> startWorkerBody()
        28 -> networkConstraintBody(receiver as ProducerScope<Any?>)
        else -> trackConstraints()
    }

    /**
     * Calls the optional x0 callback first, when it is set, and then passes thirdArg to the
     * dispatcher's a.
     */
    private suspend fun runStartedTask(): Any? {
        (firstArg as i_2).x0?.invoke()
        (secondArg as b2.k_2).a(thirdArg as g_2)
        return Unit
    }

    /**
     * y0 runs before the dispatcher call and z0 runs afterward on both the success and the failure
     * path, so z0 behaves like a finally block that still lets the original exception propagate.
     */
    private suspend fun runWithLifecycleHooks(): Any? {
        val owner = thirdArg as k_2
        try {
            owner.y0?.invoke()
            (secondArg as b2.k_2).a(owner)
        } catch (error: Throwable) {
            owner.z0?.invoke()
            throw error
        }
        owner.z0?.invoke()
        return Unit
    }

    /**
     * Request failures are logged and not rethrown. Because runCatching catches every Throwable,
     * cancellation included, this body always returns Unit.
     */
    private suspend fun executeAnalyticsRequest(): Any? {
        val executor = secondArg as a50.m
        val request = thirdArg as a50.b_2
        val result = runCatching { executor.a.q(request) }
        val error = result.exceptionOrNull()
        if (error != null) {
            executor.c.b("Exception while making analytics request", error)
        }
        return Unit
    }

    /**
     * With an interceptor present, the request is built with flag true and the interceptor
     * produces the state. Otherwise the request is built with flag false, run through request.a,
     * and the result is mapped by its subtype. Both paths end by storing the state through
     * a9.i_2.l.
     */
    private suspend fun loadImageState(): Any? {
        val painter = secondArg as a9.i_2
        val request = thirdArg as a9.c_2
        val interceptor = painter.x0
        if (interceptor != null) {
            val imageRequest = a9.i_2.k(painter, request.b, true)
            val state = interceptor.a(request.a, imageRequest)
            a9.i_2.l(painter, state)
            return Unit
        }
        val imageRequest = a9.i_2.k(painter, request.b, false)
        val result = (request.a as z8.r_2).b(imageRequest)
        val state = when (result) {
            is n9.p_2 -> a9.g_2(com.bumptech.glide.c_2.d(result.a, result.b.a, painter.w0), result)
            is n9.c_2 -> {
                val image = result.a
                // A c_2 result may have no image, in which case the state is built with a null
                // painter image and no conversion happens.
                val painterImage = if (image != null) com.bumptech.glide.c_2.d(image, result.b.a, painter.w0) else null
                a9.e_2(painterImage, result)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        a9.i_2.l(painter, state)
        return Unit
    }

    /**
     * Suspends until the flow derived from holder finishes, and forwards each emission to a d1_2
     * collector that captures the receiver scope and thirdArg.
     */
    private suspend fun collectSnapshotChanges(scope: k2.o1_2): Any? {
        val holder = secondArg as e1.g1_2
        val flow = k2.b_2.v(b3.x_2(holder, 1))
        flow.a(d1.f_2(scope, holder, thirdArg as k2.y0_2, 0))
        return Unit
    }

    /**
     * Only intents of type c_2 or d_2 reach the attach call; a_2 and b_2 fail early. Each path
     * ends in exactly one callback: g for the built session or f for the error.
     */
    private suspend fun attachBankAccount(): Any? {
        val params = thirdArg as m50.u0_2
        val controller = secondArg as e60.g_2
        val intent = controller.b
        if (intent is d60.a_2 || intent is d60.b_2) {
            throw IllegalStateException("Attach requires client secret")
        }
        val attachResult = when (intent) {
            is d60.c_2 -> controller.e.a(intent.c, params.b, intent.e, intent.d)
            is d60.d_2 -> controller.e.b(intent.c, params.b, intent.e, intent.d)
            else -> throw NoWhenBranchMatchedException()
        }
        // mapCatching turns an exception thrown while building the session into a failure, so that
        // error also goes to controller.f rather than escaping.
        val sessionResult = attachResult.mapCatching { account ->
            d60.k_2(d60.i_2(account, d60.h_2(params), null))
        }
        sessionResult.onSuccess { session ->
            controller.h.a("Bank account session attached to intent!!")
            controller.g(session)
        }
        val error = sessionResult.exceptionOrNull()
        if (error != null) {
            controller.f(error)
        }
        return Unit
    }

    private suspend fun completeBankAccountSession(): Any? {
        val controller = secondArg as e60.g_2
        val intent = controller.b
        val clientSecret = intent.b()
        // Without a client secret there is nothing to fetch and the callback gets null.
        val result = if (clientSecret == null) {
            Result.success(null)
        } else {
            controller.f.j(intent.f(), intent.i(), clientSecret)
        }
        // Errors go to f and successes go to g, and because the result is either one or the other,
        // only one of them fires. A missing secret still reaches g, with transform applied to
        // null.
        val error = result.exceptionOrNull()
        if (error != null) {
            controller.f(error)
        }
        // transform is a plain function, and its return value must be a d60.i_2 or the cast inside
        // onSuccess throws.
        val transform = thirdArg as (Any?) -> Any?
        result.onSuccess { account ->
            controller.g(d60.k_2(transform(account) as d60.i_2))
        }
        return Unit
    }

    /**
     * Uses the same collect pattern as kind 4, but the flow is built from a k2.o2_2 and the
     * collector is p0_2 variant 0 with the receiver scope.
     */
    private suspend fun collectSnapshotWithScope(scope: CoroutineScope): Any? {
        val flow = k2.b_2.v(f2.m0_2(secondArg as k2.o2_2, 1))
        flow.a(f2.p0_2(0, thirdArg as e1.c_2, scope))
        return Unit
    }

    /**
     * If the coroutine is cancelled during the delay, nothing is emitted and H0 stays unchanged.
     * H0 is set only after the emit call returns.
     */
    private suspend fun emitInteractionAfterDelay(): Any? {
        val interaction = secondArg as k1.m
        delay(g1.s_2.a)
        (firstArg as k1.k_2).a(interaction)
        (thirdArg as g1.r_2).H0 = interaction
        return Unit
    }

    /**
     * The optional handle in thirdArg is invoked after the emit; when it is null that step is
     * skipped.
     */
    private suspend fun emitInteractionAndDispose(): Any? {
        (firstArg as k1.k_2).a(secondArg as k1.j_2)
        (thirdArg as vd0.q0_2?)?.a()
        return Unit
    }

    /**
     * Collects the interaction flow held by secondArg, forwarding each item to p0_2 variant 1
     * together with the receiver scope.
     */
    private suspend fun collectInteractions(scope: CoroutineScope): Any? {
        val interactions = (secondArg as k1.k_2).a
        interactions.a(f2.p0_2(1, thirdArg as g2.a_2, scope))
        return Unit
    }

    /**
     * This body does not suspend. It resolves the reporter by passing the request to the
     * component's i function, then reports the converted throwable paired with the code saved at
     * construction.
     */
    private fun reportError(): Any? {
        val reporter = (firstArg as g40.k0_2).i.invoke(secondArg as q70.a_2) as g40.w_2
        reporter.p(g40.r_2(jb.d_2.m(thirdArg as Throwable), code))
        return Unit
    }

    /**
     * Runs in three steps. It first logs an event chosen by the result subtype (completed for y_2
     * and v_2, canceled for u_2, errored without details for w_2 and x_2, timed out for z_2). It
     * then logs the presented event, and finally runs processor.a and maps the outcome to a code.
     */
    private suspend fun completeChallenge(): Any? {
        val challengeResult = secondArg as s60.a0_2
        val processor = thirdArg as h60.c_2
        when (challengeResult) {
            is s60.y_2 -> processor.b.a(processor.c.b(PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted, challengeResult.a))
            is s60.v_2 -> processor.b.a(processor.c.b(PaymentAnalyticsEvent.Auth3ds2ChallengeCompleted, challengeResult.a))
            is s60.u_2 -> processor.b.a(processor.c.b(PaymentAnalyticsEvent.Auth3ds2ChallengeCanceled, challengeResult.a))
            is s60.w_2 -> processor.b.a(
                y50.a_2.c(processor.c, PaymentAnalyticsEvent.Auth3ds2ChallengeErrored, null, null, null, null, 62),
            )
            is s60.x_2 -> processor.b.a(
                y50.a_2.c(processor.c, PaymentAnalyticsEvent.Auth3ds2ChallengeErrored, null, null, null, null, 62),
            )
            is s60.z_2 -> processor.b.a(processor.c.b(PaymentAnalyticsEvent.Auth3ds2ChallengeTimedOut, challengeResult.a))
            else -> throw NoWhenBranchMatchedException()
        }
        // This event is logged after the outcome event on every path, and uses an empty string
        // when a() or its a is null.
        processor.b.a(processor.c.b(PaymentAnalyticsEvent.Auth3ds2ChallengePresented, challengeResult.a()?.a ?: ""))
        val request = a50.g_2(4, challengeResult.d().c, challengeResult.d().d)
        // A false result forces outcome 2 whatever the subtype. For example, z_2 gives 4 when
        // completed is true and 2 when it is false, and u_2 likewise gives 3 or 2.
        val completed = processor.a(challengeResult, request, 3)
        val outcome = if (completed) {
            when (challengeResult) {
                is s60.y_2 -> 1
                is s60.v_2 -> 2
                is s60.u_2 -> 3
                is s60.w_2, is s60.x_2 -> 2
                is s60.z_2 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            2
        }
        // request.b, taken from the request built above, is passed into the result along with the
        // outcome code.
        return z50.b_2(challengeResult.d().a, outcome, null, false, null, null, request.b, 60)
    }

    /**
     * The flag d is true only while the block runs and is cleared on both the normal and the
     * exceptional path.
     */
    private suspend fun runWithActiveFlag(scope: i1.z0_2): Any? {
        val active = (secondArg as i1.k_2).d
        active.setValue(true)
        try {
            (thirdArg as suspend (Any?) -> Any?).invoke(scope)
        } catch (error: Throwable) {
            active.setValue(false)
            throw error
        }
        active.setValue(false)
        return Unit
    }

    /**
     * Wraps the caller block in a kind-13 instance so the active flag brackets it, then hands that
     * wrapper, the mutex c and the owner b to s0_2. coroutineScope makes this body wait for every
     * child that s0_2 starts.
     */
    private suspend fun runInMutatorScope(): Any? {
        val state = firstArg as i1.k_2
        val mutex = state.c
        val owner = state.b
        val block = SuspendTaskContinuation(state, thirdArg, 13)
        coroutineScope(g1.s0_2(secondArg as g1.p0_2, mutex, block, owner, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun invokeWithReceiverScope(scope: i1.p1_2): Any? {
        (secondArg as i1.d0).invoke(d2.l(16, scope, thirdArg as i1.r1_2))
        return Unit
    }

    private suspend fun runWithPointerScope(scope: i1.z0_2): Any? {
        val receiverScope = secondArg as i1.r1_2
        // k is assigned before the block runs and is not reset afterward, so it keeps the most
        // recent scope.
        receiverScope.k = scope
        (thirdArg as suspend (Any?) -> Any?).invoke(receiverScope.l)
        return Unit
    }

    private suspend fun invokeNestedBlock(): Any? {
        // Runs the captured two-argument block with the stored value and offset.
        (firstArg as suspend (Any?, Any?) -> Any?).invoke(secondArg as i1.w0_2, thirdArg as q3.u_2)
        return Unit
    }

    private suspend fun runAfterJob(scope: CoroutineScope): Any? {
        (secondArg as vd0.g1_2).h()
        (thirdArg as suspend (Any?) -> Any?).invoke(scope)
        return Unit
    }

    private suspend fun collectIntoHandler(): Any? {
        (secondArg as x60.i_2).a(f2.p0_2(4, thirdArg as j70.e_2, firstArg as j40.k_2))
        return Unit
    }

    /**
     * Turns the block's outcome into one completer call: b with the value, c on cancellation, d on
     * any other error. The catch order matters, because catching Throwable first would send
     * cancellations to d.
     */
    private suspend fun completeFuture(scope: CoroutineScope): Any? {
        val completer = thirdArg as y4.h_2
        try {
            val value = (secondArg as suspend (Any?) -> Any?).invoke(scope)
            completer.b(value)
        } catch (cancellation: CancellationException) {
            completer.c()
        } catch (error: Throwable) {
            completer.d(error)
        }
        return Unit
    }

    private suspend fun runDispatcher(scope: CoroutineScope): Any? {
        (secondArg as k2.v1_2).b(scope, thirdArg as k2.v0_2)
        return Unit
    }

    private suspend fun runWithStateContext(scope: CoroutineScope): Any? {
        val context = scope.coroutineContext
        (secondArg as suspend (Any?) -> Any?).invoke(k2.o1_2(thirdArg as k2.y0_2, context))
        return Unit
    }

    /**
     * Reads the store's state on the store.c.a context and branches on it. A c_2 state emits its
     * value at once and then continues; f_2 and w_2 throw; l_2 ends without emitting or
     * subscribing; any other state subscribes with no initial emission.
     */
    private suspend fun emitDataUpdates(collector: yd0.j_2): Any? {
        val store = thirdArg as k6.a0_2
        val currentState = withContext(store.c.a, k6.l(store, null, 2) as suspend CoroutineScope.() -> k6.e1_2)
        if (currentState is k6.c_2) {
            collector.e(currentState.b)
        } else {
            if (currentState is k6.f1_2) {
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
            }
            if (currentState is k6.w0_2) {
                throw currentState.b
            }
            if (currentState is k6.l0_2) {
                return Unit
            }
        }
        // Builds the update flow from the cached flow store.h.a and a read lambda, passes it
        // through t1_2 and a lifecycle w_2 built from currentState, and attaches k6.m(store).
        val cachedFlow = store.h.a
        val readLambda = k6.l(store, null, 0)
        val reads = x60.i_2(readLambda, cachedFlow)
        val filtered = x60.i_2(4, reads, k2.t1_2(2, null, 1))
        val updates = yd0.n_2(
            k6.o_2(yd0.u_2(filtered, androidx.lifecycle.w_2(currentState, null, 2), 0), 0),
            k6.m(store, null),
        )
        // A collector of type d1_2 makes this body throw that collector's stored a instead of
        // collecting.
        if (collector is yd0.d1_2) {
            throw collector.a
        }
        updates.a(collector)
        return Unit
    }

    /**
     * Queues a message carrying the transform, an acknowledgement, the current state and the
     * caller's context onto the actor's channel, then suspends until the consumer completes the
     * acknowledgement. If the acknowledgement completes exceptionally, await rethrows that error.
     */
    private suspend fun updateData(scope: CoroutineScope): Any? {
        val store = secondArg as k6.a0_2
        val ack = CompletableDeferred<Any?>()
        val currentState = store.h.b()
        val message = k6.n0(thirdArg as suspend (Any?) -> Any?, ack, currentState, scope.coroutineContext)
        val actor = store.l
        val sendResult = (actor.c as xd0.e_2).m(message)
        // A closed channel throws its cause when present, or otherwise an xd0.o_2 error; a k_2
        // send result throws IllegalStateException.
        if (sendResult is xd0.j_2) {
            throw sendResult.a ?: xd0.o_2("Channel was closed normally")
        }
        if (sendResult is xd0.k_2) {
            throw IllegalStateException("Check failed.")
        }
        // Only the first pending message starts the consumer.
        if (((actor.d as je.a_2).b as AtomicInteger).getAndIncrement() == 0) {
            (actor.a as ae0.d_2).launch(block = k6.a1_2(actor, null, 0) as suspend CoroutineScope.() -> Unit)
        }
        return ack.await()
    }

    /**
     * Registers a listener in a shared registry keyed by the canonical path of the parent
     * directory, guarded by the lock k6.v0_2.b, and sends one Unit so the collector receives an
     * initial signal. It then suspends until the channel closes, at which point the registration
     * callback runs. A file with no parent throws at the !! operator.
     */
    private suspend fun observeFileChanges(scope: ProducerScope<Any?>): Any? {
        val file = thirdArg as File
        val observer = d3.m(5, file, scope)
        val parentFile = file.parentFile!!
        val path = parentFile.canonicalFile.path
        synchronized(k6.v0_2.b) {
            val observers = k6.v0_2.c
            var entry = observers.get(path)
            if (entry == null) {
                entry = k6.v0_2(path)
                observers.put(path, entry)
            }
            val fileObserver = entry as k6.v0_2
            fileObserver.a.add(observer)
            // A size of 1 right after adding means this is the directory's first listener, so
            // watching starts only once per shared entry.
            if (fileObserver.a.size == 1) {
                fileObserver.startWatching()
            }
        }
        val registration = k6.u0_2(0, path, observer)
        scope.send(Unit)
        scope.awaitClose(b3.x_2(registration, 6) as () -> Unit)
        return Unit
    }

    private suspend fun processUriEventBody(): Any? {
        val owner = firstArg as k7.b_2
        owner.a.j0(secondArg as Uri, thirdArg as InputEvent)
        return Unit
    }

    /**
     * withContext suspends until the foreground setup on the main executor finishes, so startWork
     * is never reached before that step completes.
     */
    private suspend fun startWorkerBody(): Any? {
        val worker = secondArg as Worker
        val wrapper = firstArg as k8.d0
        val spec = wrapper.a
        val context = wrapper.b
        val foregroundUpdater = thirdArg as s8.n_2
        val taskExecutor = wrapper.d
        // Expedited work before API 31 sets up foreground info on the main thread first.
        if (spec.q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val mainExecutor = taskExecutor.d as j0.d_2
            withContext(
                mainExecutor.asCoroutineDispatcher(),
                androidx.lifecycle.x0_2(worker, spec, foregroundUpdater, context, null, 11) as suspend CoroutineScope.() -> Any?,
            )
        }
        j8.r_2.e().a(k8.e0_2.a, "Starting work for " + spec.c)
        val backgroundExecutor = worker.b.c
        val startWork = j8.a0_2(worker, 0)
        // startWork runs through the worker's background executor, and the wrapped future is
        // awaited by k8.e0_2.a together with the worker.
        val future = com.google.android.gms.internal.measurement.j5_2.m(hq.j_2(24, backgroundExecutor, startWork))
        return k8.e0_2.a(future, worker)
    }

    /**
     * A null request closes the channel without launching or registering anything. Otherwise a
     * helper job is launched, the callback sink holds both the job and the scope, and
     * unregistering runs when the channel closes.
     */
    private suspend fun networkConstraintBody(scope: ProducerScope<Any?>): Any? {
        val controller = thirdArg as n8.d_2
        val connManager: ConnectivityManager = controller.a
        val request: NetworkRequest? = (secondArg as j8.e_2).a()
        if (request == null) {
            scope.channel.close()
            return Unit
        }
        val job = scope.launch(block = k6.a1_2(controller, scope, null, 3) as suspend CoroutineScope.() -> Unit)
        val onConstraintState = m1.l0_2(3, job, scope)
        val unregister = registerCallback(connManager, request, onConstraintState)
        scope.awaitClose(h1.g_2(3, unregister) as () -> Unit)
        return Unit
    }

    /**
     * From API 30 onward, registration is delegated to n8.g_2.a. Below that level, a ka.o_2
     * callback is registered directly, and the flag ensures unregister is called only after a
     * successful registration, because ConnectivityManager throws IllegalArgumentException when
     * asked to unregister a callback it does not hold.
     */
    private fun registerCallback(
        connManager: ConnectivityManager,
        request: NetworkRequest,
        onConstraintState: m1.l0_2,
    ): () -> Any? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return n8.g_2.a(connManager, request, onConstraintState)
        }
        val callback = ka.o_2(onConstraintState)
        var registered = false
        try {
            j8.r_2.e().a(n8.i_2.a, "NetworkRequestConstraintController register callback")
            connManager.registerNetworkCallback(request, callback)
            registered = true
        } catch (exception: RuntimeException) {
            // The match is on the class name, so any RuntimeException whose class name contains
            // that text is logged and reported as state n8.b_2(7), while every other exception
            // propagates.
            if (!exception.javaClass.name.contains("TooManyRequestsException")) {
                throw exception
            }
            j8.r_2.e().b(n8.i_2.a, "NetworkRequestConstraintController couldn't register callback", exception)
            onConstraintState.invoke(n8.b_2(7))
        }
        val unregister: () -> Unit = {
            if (registered) {
                connManager.unregisterNetworkCallback(callback)
            }
        }
        return unregister
    }

    /**
     * Keeps only the controllers whose b accepts the spec and maps each one to its flow for
     * spec.j. The combined flow is then collected into p0_2 variant 5 with the handler and the
     * spec. When no controller matches, an empty array is combined.
     */
    private suspend fun trackConstraints(): Any? {
        val spec = secondArg as r8.n_2
        val tracker = firstArg as c80.e_2
        val controllers = tracker.a as ArrayList<o8.d_2>
        val flows = controllers
            .filter { controller -> controller.b(spec) }
            .map { controller -> controller.a(spec.j) }
            .toList()
            .toTypedArray()
        val combined = yd0.s0_2.g(k6.o_2(flows, 1))
        combined.a(f2.p0_2(5, thirdArg as n8.f_2, spec))
        return Unit
    }
}
