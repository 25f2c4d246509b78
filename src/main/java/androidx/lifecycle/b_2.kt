/*
 * Packs thirty separate suspend lambda bodies into one class. The integer kind in a chooses the
 * body, c holds one captured value, and b holds the resume label. A caller builds an instance with
 * one of the four constructors, then calls invoke with a receiver and a continuation; invoke asks
 * create for a fresh copy that starts at label 0 and runs invokeSuspend on that copy with Unit.
 * Each body is a state machine: before returning COROUTINE_SUSPENDED it stores in b the label to
 * resume at, and on re-entry it switches on b to continue after that point. Kinds 17 and 18 have
 * no suspension path and use b for an item index instead of a label.
 */
package androidx.lifecycle

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.google.android.gms.tasks.Task
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import com.stripe.android.view.CardNumberEditText
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import vd0.u1_2

/**
 * Suspend lambda whose body is selected by [a].
 */
class b_2 : na0.i_2, Function2<Any?, Any?, Any?> {
    /** Selects which lambda body runs. */
    @JvmField
    val a: Int

    /** Captured receiver; for kind 10 the coroutine scope passed to [create]. */
    @JvmField
    var c: Any? = null

    /** Resume label; kinds 17 and 18 keep the target item index here instead. */
    @JvmField
    var b: Int = 0

    /**
     * Always yields kind 10. The arity goes straight to the superclass, and c stays null until
     * create stores the scope in the copy.
     */
    constructor(
        arity: Int,
        completion: Continuation<Any?>?
    ) : super(arity, completion) {
        a = 10
    }

    /**
     * Builds kinds 17 and 18, where b holds the target index rather than a resume label, so the
     * copy made in create carries the same index forward.
     */
    constructor(
        state: i1.l1_2,
        index: Int,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        a = kind
        c = state
        b = index
    }

    /**
     * General constructor. The captured value goes to c and b keeps its default of 0, so the body
     * starts from its first label.
     */
    constructor(
        value: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        a = kind
        c = value
    }

    /**
     * Builds kind 3. The function is stored in c and is later invoked with this instance as its
     * continuation.
     */
    constructor(
        function: Function1<*, *>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        a = 3
        c = function as na0.i_2
    }

    /**
     * Returns a new instance that shares the captured value but has its own resume label, so each
     * invoke runs from the start without disturbing this one. Kind 10 takes the value argument as
     * its captured scope, while every other kind ignores value and copies c. Kinds outside 0..28
     * become 29, which runs the else body of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = completion as Continuation<Any?>?
        return when (a) {
            3 -> b_2(c as Function1<*, *>, continuation)
            // This instance's c is not used here; the copy's c becomes the value passed in, which
            // invokeSuspend then casts to vd0.b0_2.
            10 -> {
                val lambda = b_2(2, continuation)
                lambda.c = value
                lambda
            }
            // The index in b is copied as well; without it the copy would hold b = 0 and position
            // to index 0.
            17 -> b_2(c as i1.l1_2, b, continuation, 17)
            18 -> b_2(c as i1.l1_2, b, continuation, 18)
            in 0..28 -> b_2(c, continuation, a)
            else -> b_2(c, continuation, 29)
        }
    }

    /**
     * Runs the body on a fresh copy. The value is forwarded to create, which only kind 10 reads,
     * and completion becomes the copy's continuation. The return is either the body's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val create = create(
            value, completion as Continuation<*>?
        ) as b_2
        return when (a) {
            // These bodies collect forever, so they never finish normally.
            1, 6, 9, 14, 19, 25 -> {
                // The result of invokeSuspend is dropped and COROUTINE_SUSPENDED is returned
                // instead, so the caller waits on the continuation rather than on a direct value.
                create.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> create.invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on a, then on the label b. Every resumed label first passes obj to kb.f_2.a0
     * before touching any state, and any label a body never stores falls to the
     * IllegalStateException branch. Each suspension point sets b before making the call that may
     * suspend, so a resume lands on the step right after that call.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        when (a) {
            // Kind 0 suspends once on vd0.d0.l with 5000, then checks the runner's state.
            0 -> {
                val runner = c as y.q0_2
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        b = 1
                        if (vd0.d0.l(5000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        kb.f_2.a0(obj)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Only when the c value of runner.a is zero or below is null passed to a on the
                // job in runner.e, and the field is then set to null. For example, c = 0 clears
                // it, while c = 1 leaves the job in place.
                if ((runner.a as h_2).c <= 0) {
                    val job = runner.e as u1_2?
                    job?.a(null)
                    runner.e = null
                }
                return Unit
            }

            // Kind 1 starts collecting the flow i of the e60.g_2 held in J0, using a d2.b_2
            // collector of kind 1. This body has no label for a normal finish.
            1 -> {
                val collectBankAccountActivity = c as CollectBankAccountActivity
                when (b) {
                    0 -> kb.f_2.a0(obj)
                    1 -> {
                        kb.f_2.a0(obj)
                        // Resuming at label 1 means the collect call returned; this body then
                        // throws ia0.i_2 instead of producing a result.
                        throw ia0.i_2(0)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val flow = (collectBankAccountActivity.J0.value as e60.g_2).i
                val collector = d2.b_2(collectBankAccountActivity, 1)
                b = 1
                // The value returned by flow.a is not examined; COROUTINE_SUSPENDED is returned
                // regardless.
                flow.a(collector, this)
                return COROUTINE_SUSPENDED
            }

            // Kind 2 awaits e60.g_2.e on the captured view model and returns Unit once it
            // finishes.
            2 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val viewModel = c as e60.g_2
                        b = 1
                        if (e60.g_2.e(viewModel, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            // Kind 3 invokes the captured function with this instance as its continuation, so if
            // that function suspends, its completion resumes here at label 1.
            3 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val block = c as na0.i_2
                        b = 1
                        if ((block as Function1<Any?, Any?>).invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }

            // Kind 4 creates three f0_2 holders on each run and passes them, together with the
            // node, to the g1.u_2 collector. Their values therefore last only for this one
            // collection of node.v0.a.
            4 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val firstRef = kotlin.jvm.internal.f0_2(0)
                        val secondRef = kotlin.jvm.internal.f0_2(0)
                        val thirdRef = kotlin.jvm.internal.f0_2(0)
                        val node = c as g1.v_2
                        val flow = node.v0.a
                        val collector = g1.u_2(firstRef, secondRef, thirdRef, node, 0)
                        b = 1
                        // The result of yd0.r0_2.k is not checked. COROUTINE_SUSPENDED follows on
                        // this path, and a resume at label 1 returns Unit.
                        yd0.r0_2.k(flow, collector, this)
                    }

                    1 -> {
                        kb.f_2.a0(obj)
                        return Unit
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return COROUTINE_SUSPENDED
            }

            // Kind 5 calls j8.z_2.h with the node and a null second argument, then returns Unit.
            5 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val node = c as g1.z_2
                        val parent = null
                        b = 1
                        if (j8.z_2.h(node, parent, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            // Kind 6 repeats without end, so it leaves only by suspending or by throwing. Label 1
            // follows the l call on channel F0. Label 2 follows the E call on the object that
            // k2.b_2.o returns for the context.
            6 -> {
                val node = c as g1.n0
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val channel = node.F0
                        // If F0 is null on the first run, nothing suspends here and control goes
                        // straight into the loop.
                        if (channel != null) {
                            b = 1
                            if (channel.l(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        kb.f_2.a0(obj)
                    }
                    // Resuming at label 2 first replays the steps that follow the E call inside
                    // the loop: it calls d on A0, then waits on F0. It does this because
                    // re-entering the loop restarts from the top.
                    2 -> {
                        kb.f_2.a0(obj)
                        val callback = node.A0
                        if (callback != null) {
                            (callback as g1.a1_2).d()
                        }
                        val channel = node.F0
                        if (channel != null) {
                            b = 1
                            if (channel.l(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Each pass calls E only while A0 is set, and F0 is read again on every pass, so a
                // null F0 skips that wait.
                while (true) {
                    if (node.A0 != null) {
                        val onFrame = ew.k1_2(6)
                        b = 2
                        if (k2.b_2.o(context).E(gd0.x_2(onFrame, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        val callback = node.A0
                        if (callback != null) {
                            (callback as g1.a1_2).d()
                        }
                    }
                    val channel = node.F0
                    if (channel != null) {
                        b = 1
                        if (channel.l(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            // Kind 7 works like kind 4, but with one f0_2 holder and an f2.p0_2 collector of kind
            // 3 over node.v0.a.
            7 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val ref = kotlin.jvm.internal.f0_2(0)
                        val node = c as h20.x0_2
                        val flow = node.v0.a
                        val collector = f2.p0_2(3, ref, node)
                        b = 1
                        yd0.r0_2.k(flow, collector, this)
                    }
                    1 -> {
                        kb.f_2.a0(obj)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return COROUTINE_SUSPENDED
            }

            // Kind 8 sends one h50.d_2 wrapping g50.e_2.a into the f flow of the captured h50.i_2
            // through e, then returns Unit.
            8 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val sharedFlow = (c as h50.i_2).f
                        val result = h50.d_2(g50.e_2.a)
                        b = 1
                        if (sharedFlow.e(result, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 9 has the same shape as kind 1. It collects g.a of the h50.i_2 from D0 with a
            // d2.b_2 collector of kind 4.
            9 -> {
                val financialConnectionsSheetLiteActivity = c as FinancialConnectionsSheetLiteActivity
                when (b) {
                    0 -> kb.f_2.a0(obj)
                    1 -> {
                        kb.f_2.a0(obj)
                        throw ia0.i_2(0)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val sharedFlow = (financialConnectionsSheetLiteActivity.D0.value as h50.i_2).g
                val collector = d2.b_2(financialConnectionsSheetLiteActivity, 4)
                b = 1
                sharedFlow.a.a(collector, this)
                return COROUTINE_SUSPENDED
            }

            // Kind 10: labels 0 and 1 share one path, because resuming after the E call only needs
            // to re-test the loop condition.
            10 -> {
                when (b) {
                    0, 1 -> kb.f_2.a0(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val scope = c as vd0.b0_2
                while (vd0.d0.u(scope.u())) {
                    val onFrame = h4.x_2(13)
                    // c is written again before suspending, so the scope is still in c when the
                    // body resumes. The loop ends, and Unit is returned, once vd0.d0.u of
                    // scope.u() is false.
                    c = scope
                    b = 1
                    if (k2.b_2.o(context).E(onFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Kind 11 returns whatever vd0.d0.k gives for a c_2 of kind 22 built from channel f,
            // including COROUTINE_SUSPENDED. On a resume at label 1, the resumed obj is returned
            // as the result.
            11 -> {
                var result = obj
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val channel = (c as i1.s0_2).f as xd0.e_2
                        b = 1
                        result = vd0.d0.k(c_2(channel, null, 22), this)
                    }

                    1 -> kb.f_2.a0(obj)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return result
            }

            // Kind 12 awaits c on the captured j40.k_2 and returns Unit after it.
            12 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val target = c as j40.k_2
                        b = 1
                        if (target.c(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            // Kind 13 passes the scanner's activity, ae0.o_2.a and a c70.d_2 of kind 8 to
            // vd0.d0.z, and does not wait on any result from that call.
            13 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val scanner = (c as z60.d_2).b
                        b = 1
                        val activity: CardScanActivity = scanner.g
                        vd0.d0.z(
                            activity,
                            ae0.o_2.a,
                            null,
                            c70.d_2(activity, null, 8),
                            2
                        )
                        if (Unit === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 14 has the same shape as kind 1. It collects p from the object returned by I()
            // with a d2.b_2 collector of kind 8.
            14 -> {
                val paymentLauncherConfirmationActivity = c as PaymentLauncherConfirmationActivity
                when (b) {
                    0 -> kb.f_2.a0(obj)
                    1 -> {
                        kb.f_2.a0(obj)
                        throw ia0.i_2(0)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val flow = paymentLauncherConfirmationActivity.I().p
                val collector = d2.b_2(paymentLauncherConfirmationActivity, 8)
                b = 1
                flow.a(collector, this)
                return COROUTINE_SUSPENDED
            }

            // Kind 15 awaits b on the captured l4.c_2 and returns Unit after it.
            15 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val target = c as l4.c_2
                        b = 1
                        if (target.b(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            // Kind 16 runs a c70.d_2 of kind 6 through vd0.d0.I, with source.c as the context, and
            // reads the result as a nullable n60.a_2.
            16 -> {
                val state = c as aq.j_2
                var result = obj
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val source = state.c as c80.n_2
                        b = 1
                        result = vd0.d0.I(
                            source.c as CoroutineContext,
                            c70.d_2(source, null, 6),
                            this
                        )
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                val loaded = result as n60.a_2?
                if (loaded == null || state.b != loaded.b) {
                    state.t()
                }
                return Unit
            }

            // Kind 17 runs in a single step with no label switch, since b holds the index. The
            // prefetch object in n is reset with d, and its b cleared, only when position.b.k() is
            // not the index or position.c.k() is not 0. For example, target 5 with values 5 and 0
            // keeps it, while 4 and 0 resets it. The position is then set to (index, 0), e is
            // cleared, and k is called on the remeasurement when one is present.
            17 -> {
                kb.f_2.a0(obj)
                val contentDrawScope = c as o1.t_2
                val index = b
                val position = contentDrawScope.e
                if (position.b.k() != index || position.c.k() != 0) {
                    val prefetch = contentDrawScope.n
                    prefetch.d()
                    prefetch.b = null
                }
                position.a(index, 0)
                position.e = null
                val remeasurement = contentDrawScope.k
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }

            // Kind 18 repeats the steps of kind 17 on a p1.v_2, using its fields d, m_2 and j.
            18 -> {
                kb.f_2.a0(obj)
                val gridState = c as p1.v_2
                val index = b
                val position = gridState.d
                if (position.b.k() != index || position.c.k() != 0) {
                    val prefetch = gridState.m_2
                    prefetch.d()
                    prefetch.b = null
                }
                position.a(index, 0)
                position.e = null
                val remeasurement = gridState.j
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return Unit
            }

            // Kind 19 has the same shape as kind 1. It collects m.a from I() with a d2.b_2
            // collector of kind 9.
            19 -> {
                val googlePayLauncherActivity = c as GooglePayLauncherActivity
                when (b) {
                    0 -> kb.f_2.a0(obj)
                    1 -> {
                        kb.f_2.a0(obj)
                        throw ia0.i_2(0)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val createSessionFlow = googlePayLauncherActivity.I().m
                val collector = d2.b_2(googlePayLauncherActivity, 9)
                b = 1
                createSessionFlow.a.a(collector, this)
                return COROUTINE_SUSPENDED
            }

            // Kind 20 returns Unit at once when viewModel.i.a("has_launched") is true, and only
            // otherwise awaits p50.c0_2.e.
            20 -> {
                val viewModel = c as p50.c0_2
                val task: Any?
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        if (viewModel.i.a("has_launched") == true) {
                            return Unit
                        }
                        b = 1
                        task = p50.c0_2.e(viewModel, this)
                        if (task === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        kb.f_2.a0(obj)
                        // On a resume at label 1, obj is a wrapper whose a field holds the value
                        // produced by p50.c0_2.e.
                        task = (obj as ia0.u_2).a
                    }
                    2 -> {
                        kb.f_2.a0(obj)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // When ia0.u_2.a finds no throwable in the value, the value is a Task and is sent
                // to n through e at label 2. Otherwise the throwable is wrapped in p50.o_2 and
                // passed to viewModel.i, and nothing suspends.
                val fexception: Throwable? = ia0.u_2.a(task)
                if (fexception == null) {
                    val taskFlow = viewModel.n
                    b = 2
                    if (taskFlow.e(task as Task<*>, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    viewModel.i(p50.o_2(fexception))
                }
                return Unit
            }

            // Kind 21 awaits a on the captured p7.g_2 and returns Unit after it.
            21 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val target = c as p7.g_2
                        b = 1
                        if (target.a(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        kb.f_2.a0(obj)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            // Kind 22 awaits f on the captured p7.d0 and returns Unit after it.
            22 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val target = c as p7.d0
                        b = 1
                        if (target.f(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        kb.f_2.a0(obj)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            // Kind 23 drives the animatable in c of the gm.u_2 toward 0.0f through e1.d_2.f. It
            // passes the spec e1.d_2.m(1, 0.5f) and an a50.v_2 of kind 10, and returns Unit after
            // the call ends.
            23 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val animatable = (c as gm.u_2).c as e1.k_2
                        val targetValue = 0.0f
                        val animate = e1.d_2.m(1, 0.5f)
                        b = 1
                        if (e1.d_2.f(
                                animatable,
                                targetValue,
                                animate,
                                a50.v_2(10),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        kb.f_2.a0(obj)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            // Kind 24 runs the node's PointerInputEventHandler with the node as receiver. The
            // label stored is 2, but label 1 is accepted as well, and both return Unit.
            24 -> {
                val node = c as q3.j0_2
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val handler: PointerInputEventHandler = node.x0
                        b = 2
                        if (handler.invoke(node, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    2 -> kb.f_2.a0(obj)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }

            // Kind 25 has the same shape as kind 1. It collects H0.e of the CardNumberEditText
            // with a q70.v_2 collector of kind 0.
            25 -> {
                when (b) {
                    0 -> kb.f_2.a0(obj)
                    1 -> {
                        kb.f_2.a0(obj)
                        throw ia0.i_2(0)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val cardNumberEditText = c as CardNumberEditText
                val flow = cardNumberEditText.H0.e
                val collector = q70.v_2(cardNumberEditText, 0)
                b = 1
                flow.a(collector, this)
                return COROUTINE_SUSPENDED
            }

            // Kind 26 has two suspension points in order: vd0.d0.l with 300 at label 1, then
            // a(null) on the r1.b_2 target at label 2. A resume at label 2 returns without
            // repeating either step.
            26 -> {
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        b = 1
                        if (vd0.d0.l(300L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    2 -> {
                        kb.f_2.a0(obj)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val target = c as r1.b_2
                b = 2
                if (target.a(null, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Kind 27 returns whatever A gives for the captured job, COROUTINE_SUSPENDED included.
            // Label 1 hands back the resumed obj.
            27 -> {
                var result = obj
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val job: vd0.n1_2 = c as vd0.s_2
                        b = 1
                        result = job.A(this)
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return result
            }

            // Kind 28 reads one value from the flow given by c.c.a() through yd0.s0_2.k and
            // returns the map from its a(). When the value or that map is null, it returns
            // kotlin.collections.q0_2.d() instead.
            28 -> {
                var result = obj
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val dataFlow = (c as rh.c_2).c.a()
                        b = 1
                        result = yd0.s0_2.k(dataFlow, this)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val subscriptions = result as o6.b_2?
                if (subscriptions != null) {
                    val map = subscriptions.a()
                    if (map != null) {
                        return map
                    }
                }
                return kotlin.collections.q0_2.d()
            }

            else -> {
                // Kind 29, reached for any a outside 0..28, runs a w_2 of kind 1 built from the
                // d2.k_2 node through vd0.d0.k and returns Unit once that completes.
                when (b) {
                    0 -> {
                        kb.f_2.a0(obj)
                        val node = c as d2.k_2
                        b = 1
                        val outcome = vd0.d0.k(w_2(node, null, 1), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> kb.f_2.a0(obj)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
        }
    }
}
