/*
 * Nine unrelated coroutine bodies share one suspend lambda class, and the constructor's `case`
 * value picks which one runs. Each run gets its inputs from five untyped slots. `create` builds a
 * fresh instance for each call and copies the slots into it. Cases 0, 2, 3 and 4 put the
 * invocation value into `arg0`. `invoke` then calls `invokeSuspend`, which starts `runBody` with
 * the instance as its completion and returns the body's result when resumed. Each body casts its
 * slots to the types it needs, so a caller must supply matching types in the positions that case
 * reads, or a ClassCastException is thrown when the body runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch4

import app.blocks.RecomposeBlock
import app.callbacks.ApplyObserver
import app.callbacks.GestureEndCallback
import app.challenge.ChallengeFinished
import app.challenge.ChallengeLaunch
import app.collect.LayoutCollector
import app.confirm.ConfirmationViewModel
import app.confirm.FailureHandler
import app.detect.InputDetectors
import app.editing.FieldValue
import app.editing.ImeConfig
import app.editing.InputService
import app.editing.OffsetMapping
import app.flags.InputFlags
import app.focus.FocusController
import app.focus.StateReader
import app.geometry.Rect
import app.gesture.GestureNode
import app.gesture.GestureScope
import app.gesture.GestureStart
import app.gesture.GestureState
import app.gesture.InputBlock
import app.gesture.ScrollHandler
import app.handlers.GestureEventHandler
import app.handles.ObserverHandle
import app.host.AuthHost
import app.input.ViewInputHost
import app.launcher.ResultLauncher
import app.layout.LayoutNodeRef
import app.loader.LoadJob
import app.markers.ChainEnd
import app.model.ConfirmParams
import app.model.PaymentConfirmParams
import app.model.RedirectAction
import app.model.SetupConfirmParams
import app.persistent.Links
import app.persistent.OrderedSet
import app.pointer.InputScope
import app.request.LoadListener
import app.request.LoadRequest
import app.runtime.Composition
import app.runtime.CompositionRunner
import app.runtime.ObservedState
import app.runtime.RecomposeBody
import app.runtime.RecomposeClock
import app.runtime.RunnerInfo
import app.runtime.RunnerState
import app.runtime.StateFlows
import app.scroll.ViewRequester
import app.size.SizeSpec
import app.snapshot.SnapshotGlobals
import app.source.LauncherSource
import app.support.LazyValue
import app.target.LoadTarget
import app.text.TextRanges
import app.textfield.FieldLayoutState
import app.textfield.FieldNodes
import app.textfield.FieldState
import app.textfield.LayoutResultHolder
import app.textfield.TextMeasure
import app.transaction.StartOutcomeChallenge
import app.transaction.StartOutcomeFinished
import app.transaction.StartOutcomeLaunch
import app.transaction.TransactionViewModel
import app.usage.UsageReporter
import app.util.ParamMaps
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The superclass is given arity 2, which matches Function2: the first argument is the invocation
 * value and the second is the completion continuation.
 */
class AccountDetails : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * This is the state-machine position. It is 0 before the body starts and 1 after it has been
     * started, and any other value makes `invokeSuspend` throw.
     */
    var label = 0
    /**
     * This is fixed at construction and selects the body in `create` and `runBody`; any value
     * other than 0 to 7 runs body 8.
     */
    val case: Int
    /**
     * `arg0` and `arg1` are mutable because `create` assigns the invocation value to `arg0` after
     * construction, and the shorter constructors leave these slots null.
     */
    var arg0: Any? = null
    var arg1: Any? = null
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<*>?,
        case: Int
    ) : super(2, completion as Continuation<Any?>?) {
        // This constructor copies all five slots and is used by the cases that keep `arg0` from
        // the template instance.
        this.case = case
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * This constructor leaves `arg0` null so that `create` can fill it with the invocation value.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<*>?,
        case: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.case = case
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * `arg0` and `arg1` both stay null here; cases 4 and 5 use it, and their bodies never read
     * `arg1`.
     */
    constructor(
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<*>?,
        case: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.case = case
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * This copies the slots into a new instance bound to `completion`. For example, case 2 called
     * with value V gets `arg0` = V, while `arg1` to `arg4` are copied from this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (case) {
            0 -> {
                val b = AccountDetails(arg1, arg2, arg3, arg4, completion, 0)
                b.arg0 = value
                b
            }

            // Cases 1, 6, 7 and 8 ignore the invocation value and reuse this instance's `arg0`.
            1 -> AccountDetails(arg0, arg1, arg2, arg3, arg4, completion, 1)
            2 -> {
                val b = AccountDetails(arg1, arg2, arg3, arg4, completion, 2)
                b.arg0 = value
                b
            }

            3 -> {
                val b = AccountDetails(arg1, arg2, arg3, arg4, completion, 3)
                b.arg0 = value
                b
            }

            4 -> {
                val b = AccountDetails(arg2, arg3, arg4, completion, 4)
                b.arg0 = value
                b
            }

            // Case 5 drops both `arg0` and `arg1`, because its body reads only `arg2` to `arg4`.
            5 -> AccountDetails(arg2, arg3, arg4, completion, 5)
            6 -> AccountDetails(arg0, arg1, arg2, arg3, arg4, completion, 6)
            7 -> AccountDetails(arg0, arg1, arg2, arg3, arg4, completion, 7)
            else -> AccountDetails(arg0, arg1, arg2, arg3, arg4, completion, 8)
        }
    }

    override operator fun invoke(value: Any?, completion: Any?): Any? {
        val cont = create(value, completion as Continuation<*>) as AccountDetails
        if (case == 0) {
            // This body never returns normally, so the call always reports suspension.
            cont.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        // The returned value is either the body's result or COROUTINE_SUSPENDED, which tells the
        // caller the completion will be resumed later.
        return cont.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // On first entry a failed `result` is rethrown before any body work starts.
                result.getOrThrow()
                // The label is set before the body starts so that a later resumption lands in
                // branch 1 rather than starting the body again.
                label = 1
                // Runs the selected body with this lambda as its completion, so its outcome resumes here.
                val body: suspend () -> Any? = { runBody() }
                return body.startCoroutineUninterceptedOrReturn(this)
            }

            // The body's outcome arrives here on resumption, and a failure is rethrown to this
            // lambda's own completion.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private suspend fun runBody(): Any? {
        return when (case) {
            0 -> invokeSuspend0()
            1 -> invokeSuspend1()
            2 -> invokeSuspend2()
            3 -> invokeSuspend3()
            4 -> invokeSuspend4()
            5 -> invokeSuspend5()
            6 -> invokeSuspend6()
            7 -> invokeSuspend7()
            else -> invokeSuspend8()
        }
    }

    /**
     * The keyboard helper and the input session are built from the host's view. The session is
     * published on the owner while `runSession` runs and cleared afterwards. The optional callback
     * sees the session before it is published.
     */
    private suspend fun invokeSuspend0(): Nothing {
        val owner = arg3 as InputSessionOwner
        val host = arg1 as ViewInputHost
        val scope = arg0 as CoroutineScope
        val keyboard = KeyboardAccess(host.view)
        val session = InputSession(host.view, InputRequestAdapter(arg4 as InputRequest), keyboard)
        if (InputFlags.enabled) {
            // The extra coroutine starts only when the flag is on, and it runs in the caller's
            // scope, so it ends when that scope is cancelled.
            scope.launch(block = androidx.lifecycle.c_2(owner, keyboard, null, 5) as suspend CoroutineScope.() -> Unit)
        }
        // A null callback in `arg2` is allowed and simply skips the notification.
        val onSession = arg2 as ((Any?) -> Any?)?
        if (onSession != null) {
            onSession.invoke(session)
        }
        owner.currentSession = session
        try {
            host.runSession(session)
        } finally {
            // The `finally` block clears the session even when `runSession` is cancelled or
            // throws.
            owner.currentSession = null
        }
    }

    /**
     * This does nothing when the activity is already finishing. Otherwise it lets the transaction
     * view model decide the next step: launch a result, finish at once, or start a challenge.
     */
    private suspend fun invokeSuspend1(): Any? {
        val viewModelLazy = arg4 as LazyValue
        val activity = arg0 as Stripe3ds2TransactionActivity
        if (activity.isFinishing) {
            return Unit
        }
        val outcome = (viewModelLazy.value as TransactionViewModel).start()
        if (outcome !is StartOutcomeChallenge) {
            if (outcome is StartOutcomeLaunch) {
                (arg3 as ResultLauncher).launch(outcome.input, null)
                return Unit
            }
            if (outcome !is StartOutcomeFinished) {
                // Any outcome type besides the three handled ones ends the body with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            // A finished outcome hands its result straight to the activity, and no launcher is
            // used.
            activity.H(outcome.result)
            return Unit
        }
        val viewModel = viewModelLazy.value as TransactionViewModel
        val challengeOutcome = viewModel.challengeStarter.startChallenge(outcome.request)
        // A challenge either launches through the launcher in `arg1` or, when it finished
        // immediately, passes its result to the handler in `arg2`.
        if (challengeOutcome is ChallengeLaunch) {
            (arg1 as ResultLauncher).launch(challengeOutcome.input, null)
        } else {
            if (challengeOutcome !is ChallengeFinished) {
                throw NoWhenBranchMatchedException()
            }
            (arg2 as ResultHandler).invoke(challengeOutcome.result)
        }
        return Unit
    }

    /**
     * `initial` is set before `track` is called, so the handler and the end callback both see the
     * starting value computed from `node` and `start`.
     */
    private suspend fun invokeSuspend2(): Any? {
        val start = arg3 as GestureStart
        val node = arg2 as GestureNode
        val state = arg1 as GestureState
        val scope = arg0 as GestureScope
        state.initial = GestureNode.initialFor(node, start)
        val job = arg4 as Job
        val handler = GestureEventHandler(node, state, job, scope)
        val onEnd = GestureEndCallback(node, state, start, 2)
        state.track(handler, onEnd)
        return Unit
    }

    /**
     * This wraps the field state, focus controller and scroll handler into one block, then runs
     * the detectors on the pointer scope. It returns once detection returns.
     */
    private suspend fun invokeSuspend3(): Any? {
        val scope = arg0 as CoroutineScope
        val inputScope = arg1 as InputScope
        val block = InputBlock(scope, arg2 as FieldState, arg3 as FocusController, arg4 as ScrollHandler, null)
        InputDetectors.detect(inputScope, block)
        return Unit
    }

    /**
     * This binds the runner to the calling job, registers a snapshot apply observer, and adds the
     * runner to the shared set of running instances. It then invalidates every known composition
     * and runs the recompose block. Cleanup in `finally` reverses each registration.
     */
    private suspend fun invokeSuspend4(): Any? {
        val callingJob = (arg0 as CoroutineScope).coroutineContext.job
        val runner = arg2 as CompositionRunner
        // These checks happen under the state lock in a fixed order: a recorded close cause is
        // rethrown first, then a shut-down state is rejected, then a second concurrent run is
        // rejected.
        synchronized(runner.stateLock) {
            val cause = runner.closeCause
            if (cause != null) {
                throw cause
            }
            if ((runner.state.value as RunnerState) <= RunnerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (runner.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            runner.runnerJob = callingJob
            runner.updateState()
        }
        val observer = ApplyObserver(runner, 8)
        SnapshotGlobals.advance(SnapshotGlobals.emptyAction)
        synchronized(SnapshotGlobals.lock) {
            // The observer collection is replaced with a copy that includes the new observer, and
            // this happens under the global lock so that concurrent additions are not lost.
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
        }
        val handle = ObserverHandle(observer, 14)
        val info = runner.info
        // Appends this runner's info to the shared ordered set, retrying until the swap succeeds.
        while (true) {
            val current = CompositionRunner.runningInstances.value
            var updated = current as OrderedSet
            val end = ChainEnd.marker
            val links = updated.links
            // For example, an empty set becomes first = last = info, with info linked to (end,
            // end). A set holding only A becomes first A and last info, with A linked to (end,
            // info) and info linked to (A, end).
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated = OrderedSet(info, info, links.put(info, Links(end, end)))
                } else {
                    val last = updated.last
                    val lastLinks = links.get(last)!!
                    updated = OrderedSet(
                        updated.first,
                        info,
                        links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                    )
                }
            }
            // If info was already present, `updated` is the same object as `current`, and the loop
            // exits without writing. Otherwise a failed compare-and-set means another thread
            // changed the set, and the loop rebuilds from the new value.
            if (current === updated || CompositionRunner.runningInstances.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            // The list of compositions is read under the lock, while invalidation runs outside it.
            val compositions = synchronized(runner.stateLock) {
                runner.knownCompositions()
            }
            for (index in 0 until compositions.size) {
                (compositions[index] as Composition).invalidateAll()
            }
            // `coroutineScope` suspends until the recompose block and all of its children complete
            // or fail, and only then does the `finally` block run.
            coroutineScope(
                RecomposeBlock(arg3 as RecomposeBody, arg4 as RecomposeClock, null, 21) as suspend CoroutineScope.() -> Any?
            )
        } finally {
            handle.dispose()
            synchronized(runner.stateLock) {
                // `runnerJob` is cleared only if it still belongs to this call, so a job recorded
                // by another run is left in place.
                if (runner.runnerJob === callingJob) {
                    runner.runnerJob = null
                }
                runner.updateState()
            }
            RunnerInfo.removeRunning(runner.info)
        }
        return Unit
    }

    /**
     * This marks the confirmation as started in saved state and records usage. It sends analytics
     * for the start and for the kind of return URL, then confirms the intent. Depending on the
     * outcome it completes, authenticates or handles the failure.
     */
    private suspend fun invokeSuspend5(): Any? {
        val parameters = arg3 as ConfirmParams
        val viewModel = arg2 as ConfirmationViewModel
        val workContext = viewModel.workContext
        val defaultReturnUrl = viewModel.defaultReturnUrl
        val analyticsExecutor = viewModel.analyticsExecutor
        val savedStateHandle = viewModel.savedStateHandle
        savedStateHandle.set("key_has_started", true)
        savedStateHandle.set("confirm_action_requested", true)
        UsageReporter.record(viewModel.usage, LauncherSource.PaymentLauncher)
        val paymentMethodType = if (parameters is PaymentConfirmParams) {
            parameters.paymentMethodType
        } else {
            if (parameters !is SetupConfirmParams) {
                throw NoWhenBranchMatchedException()
            }
            parameters.paymentMethodType
        }
        // The intent id is the client secret up to "_secret_". For example, "pi_1_secret_x" gives
        // "pi_1", and a secret without that marker is used whole.
        val analyticsParams = ParamMaps.sanitize(
            mapOf(
                "payment_method_type" to paymentMethodType,
                "intent_id" to parameters.clientSecret().substringBefore("_secret_")
            )
        )
        analyticsExecutor.execute(
            viewModel.requestFactory.create(PaymentAnalyticsEvent.PaymentLauncherConfirmStarted, analyticsParams)
        )
        val requestedReturnUrl = parameters.returnUrl()
        // The default URL is compared first, so a requested URL equal to the default is reported
        // as default even if it is null.
        val analyticsEvent = when {
            requestedReturnUrl == defaultReturnUrl.value() -> PaymentAnalyticsEvent.ConfirmReturnUrlDefault
            requestedReturnUrl == null -> PaymentAnalyticsEvent.ConfirmReturnUrlNull
            else -> PaymentAnalyticsEvent.ConfirmReturnUrlCustom
        }
        analyticsExecutor.execute(viewModel.requestFactory.createForEvent(analyticsEvent))
        var returnUrl: String?
        if (viewModel.useReturnUrlAsIs) {
            returnUrl = parameters.returnUrl()
        } else {
            returnUrl = parameters.returnUrl()
            if (returnUrl == null || returnUrl.isBlank()) {
                returnUrl = defaultReturnUrl.value()
            }
        }
        val result = viewModel.confirmIntent(parameters, returnUrl)
        val failure = result.exceptionOrNull()
        if (failure == null) {
            val intent = result.getOrThrow()
            val nextAction = intent.nextActionData()
            // For redirect actions the chosen return URL is stored under the intent id, and this
            // is skipped when the intent has no id.
            if (nextAction is RedirectAction) {
                val id = intent.id
                if (id != null) {
                    viewModel.returnUrls.put(id, returnUrl ?: "")
                }
            }
            // An intent that needs no further action is completed on `workContext`. Otherwise the
            // authenticator chosen for the intent runs against the host in `arg4`.
            if (!intent.requiresAction()) {
                withContext(
                    workContext,
                    androidx.lifecycle.w_2(viewModel, intent, null, 3) as suspend CoroutineScope.() -> Any?
                )
            } else {
                val authenticator = viewModel.authenticators.authenticatorFor(intent)
                val requestOptions = viewModel.requestOptionsProvider.get()
                authenticator.authenticate(arg4 as AuthHost, intent, requestOptions)
            }
        } else {
            // A failed confirmation is handled on `workContext` together with the same analytics
            // parameters that were sent with the start event.
            withContext(
                workContext,
                FailureHandler(viewModel, failure, analyticsParams, null, 0) as suspend CoroutineScope.() -> Any?
            )
        }
        return Unit
    }

    /**
     * This collects the observed state into the layout collector until the flow ends or the
     * coroutine is cancelled, and detaches the field nodes from `state` in either case.
     */
    private suspend fun invokeSuspend6(): Any? {
        val state = arg0 as FieldLayoutState
        try {
            val flow = StateFlows.observe(StateReader(arg1 as ObservedState, 5))
            flow.collect(LayoutCollector(state, arg2 as InputService, arg3 as LayoutNodeRef, arg4 as ImeConfig, 2))
        } finally {
            FieldNodes.detach(state)
        }
        return Unit
    }

    /**
     * This asks the requester to bring the box around the end of the selection into view, using
     * the selection's larger index mapped into transformed text.
     */
    private suspend fun invokeSuspend7(): Any? {
        val requester = arg0 as ViewRequester
        val value = arg1 as FieldValue
        val layout = (arg2 as FieldLayoutState).layout
        val layoutResult = (arg3 as LayoutResultHolder).value
        val mapping = arg4 as OffsetMapping
        val offset = mapping.toTransformed(TextRanges.max(value.selection))
        val bounds: Rect
        // For example, with text "abc" an offset of 1 boxes character 1, and an offset of 3 falls
        // to the next branch and boxes character 2.
        if (offset < layoutResult.input.text.value.length) {
            bounds = layoutResult.boundingBox(offset)
        } else if (offset != 0) {
            bounds = layoutResult.boundingBox(offset - 1)
        } else {
            // Empty text: a one-unit-wide box as tall as the field's minimum size.
            val size = TextMeasure.minSize(layout.style, layout.density, layout.fontResolver)
            // The height is taken from the low 32 bits of the packed minimum size.
            bounds = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(bounds)
        return Unit
    }

    /**
     * This builds a load job from the target, the request's source, the size spec and the
     * listener, then returns the job's result directly. `target` fills two parameters, and `arg4`
     * only contributes whether it is non-null.
     */
    private suspend fun invokeSuspend8(): Any? {
        val target = arg0 as LoadTarget
        val job = LoadJob(
            target,
            (arg1 as LoadRequest).config.source,
            0,
            target,
            arg2 as SizeSpec,
            arg3 as LoadListener,
            arg4 != null
        )
        return job.execute()
    }
}
