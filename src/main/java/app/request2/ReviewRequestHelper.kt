/*
 * Packs several unrelated helpers into one class whose four untyped fields mean different things
 * depending on which constructor filled them, and each method casts those fields back to the types
 * its own constructor stored. Built with a loader, name and annotation visitor, it collects the
 * elements of an array annotation argument and writes them into the visitor at visitEnd. Built
 * with a launcher, remote config and preference store, it decides whether to start the in-app
 * review flow and returns it as a completable. Other constructors back a preference-persisted map,
 * a payment element factory, and main-thread and executor dispatch, so methods assume the matching
 * constructor was used.
 */
package app.request2

import analytics.EventExecutor
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.d1_2
import annotations.AnnotationDescriptor
import arguments.PaymentArgs
import binary.AnnotationArgumentVisitor
import binary.ArrayArgumentVisitor
import bindings.BoundProvider
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import compact.CompactLists
import completables.CompletableOperator
import completables.CompletedCompletable
import constants.AnnotationValue
import constants.ArrayValue
import constants.ClassLiteral
import constants.ClassLiteralValue
import constants.EnumValue
import contexts.DefaultContextProvider
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.EmptySourceElement
import descriptors.SourceElement
import di.Memoizer
import di.Provider
import dispatch.DispatcherFactory
import app.payment6.EntityId
import errors.ErrorLogger
import executors.TaskExecutor
import factories.ModuleProvider
import app.util.Parsers
import handlers.HandlerView
import java.util.concurrent.ExecutorService
import java.util.function.Consumer
import java.util.function.Function
import kotlin.collections.l0_2
import kotlin.coroutines.CoroutineContext
import loading.AnnotationLoader
import logs.Logger
import modules.ConfigModule
import modules.LoggerModule
import modules.TaggedKey
import names.ClassId
import names.Name
import nested.NestedAnnotationVisitor
import observables.MappedObservable
import observables.ObservableOperator
import observables.SingleOrErrorObservable
import operators.DefaultFunctions
import parameters.ValueParameterImpl
import paymentelement.ElementType
import paymentelement.PaymentElement
import paymentelement.RequestFactory
import playerrors.ReviewException
import playreview.InAppReviewManager
import playreview.RequestReviewTask
import playservice.BindAndRunTask
import checks.Checks
import app.sync2.PreferenceStore
import app.coroutines.ProviderFunction
import reactive.AsyncCompletion
import reactive.AsyncSingle
import remoteconfig.RemoteConfigHolder
import reviewflow.ReviewManagerHolder
import scopes.ScopeHolder
import shared.RxHooks
import singles.SingleOperator
import storereview.ReviewFlowFunction
import storereview.ReviewFunctions
import storereview.ReviewLauncher
import support.EventReporter
import support.PlayLogger
import threads.HandlerExecutor
import tracking.ReviewEventAction
import visitors.AnnotationVisitor

class ReviewRequestHelper : ArrayArgumentVisitor {
    /**
     * The meaning of first to fourth depends on the constructor; for the review constructor, for
     * example, first is a Logger, second the launcher, third the remote config holder and fourth
     * the preference store.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Turns a plain constant into a constant value, using the loader in second and the argument
     * name in third, and appends it to the element list in first.
     */
    override fun visitElement(value: Any?) {
        (first as ArrayList<Any?>).add(
            AnnotationLoader.createConstantValue(second as AnnotationLoader?, third as Name?, value)
        )
    }

    override fun visitClassLiteral(value: ClassLiteral) {
        (first as ArrayList<Any?>).add(ClassLiteralValue(value))
    }

    /**
     * A nested annotation collects its own arguments into a fresh list; the returned visitor
     * delegates to the loader's visitor and records this helper as its owner and that list as its
     * arguments.
     */
    override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val loader = second as AnnotationLoader
        val source: EmptySourceElement = SourceElement.NO_SOURCE
        val visitor = loader.loadAnnotation(classId, source, list)
        val nestedVisitor = NestedAnnotationVisitor()
        nestedVisitor.visitor = visitor
        nestedVisitor.owner = this
        nestedVisitor.arguments = list
        nestedVisitor.delegate = visitor
        return nestedVisitor
    }

    // Stores the collected elements as an array argument, or as repeated annotations of a container.
    override fun visitEnd() {
        val visitor = fourth as AnnotationVisitor
        val name = third as Name?
        val elements = first as ArrayList<Any?>
        // With no argument name, nothing is stored and the collected elements are dropped.
        if (name != null) {
            // If d4_2.p returns a parameter for this name and annotation class, all elements
            // become one ArrayValue typed by that parameter and stored under the name in the
            // visitor's argument map.
            val parameter = d4_2.p(name, visitor.annotationClass as ClassDescriptor?)
            if (parameter != null) {
                val arguments = visitor.arguments as HashMap<Any?, Any?>
                val list = CompactLists.toCompactList(elements)
                val type = (parameter as ValueParameterImpl).type
                arguments[name] = ArrayValue(list, type)
                return
            }
            // Otherwise, only the "value" argument of a repeatable container is handled; in every
            // other case nothing is stored.
            if ((visitor.loader as AnnotationLoader).isRepeatableContainer(visitor.annotationClassId as ClassId?) &&
                name.asString() == "value"
            ) {
                val annotationValues = ArrayList<AnnotationValue>()
                // Elements that are not AnnotationValue are skipped, and each remaining one adds
                // its descriptor to the visitor's result list.
                for (element in elements) {
                    if (element is AnnotationValue) {
                        annotationValues.add(element)
                    }
                }
                val result = visitor.result as MutableList<Any?>
                for (annotationValue in annotationValues) {
                    result.add(annotationValue.descriptor as AnnotationDescriptor)
                }
            }
        }
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        (first as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
    }

    /**
     * Walks the chain of helpers linked through first and returns true when any level's second
     * equals the descriptor; a null first ends the chain with false.
     */
    fun isDescriptorInHierarchy(descriptor: DeclarationDescriptor): Boolean {
        val parent = first as ReviewRequestHelper?
        return (second as DeclarationDescriptor) == descriptor || (parent != null && parent.isDescriptorInHierarchy(
            descriptor
        ))
    }

    /**
     * Starts the in-app review flow when the event matches the configured trigger and the
     * configured thresholds are met; otherwise completes right away.
     */
    fun requestReviewIfEligible(previousRating: Int, rating: Int, eligibilityThreshold: String): AsyncCompletion {
        val holder = third as RemoteConfigHolder
        val values = holder.values

        // A missing trigger setting falls back to "rate"; any other event string skips the review
        // and completes at once.
        val trigger = values.getString("review_trigger_event") ?: "rate"

        if (eligibilityThreshold == trigger) {

            val reviewRateThreshold = Parsers.parseInteger(values.getString("review_rating_threshold"))

            // When the threshold setting yields null, the rating argument stands in, so the check
            // becomes previousRating >= rating; with threshold 4, a previousRating of 4 or 5
            // passes and 3 does not.
            if (previousRating >= (reviewRateThreshold ?: rating)) {

                // Only triggers other than "rate" also need an order count; with no orders
                // threshold the minimum is 1, so a store holding 0 orders completes without a
                // review.
                if (eligibilityThreshold != "rate") {

                    val ordersCount = (fourth as PreferenceStore).getInt("store_review_orders_count_tag", 0)
                    val reviewOrdersThreshold = Parsers.parseInteger(values.getString("review_orders_threshold"))

                    if (ordersCount < (reviewOrdersThreshold ?: 1)) {
                        return RxHooks.wrapCompletable(CompletedCompletable.INSTANCE)
                    }
                }

                val launcher = second as ReviewLauncher
                val launcherContext = launcher.context
                // Falls back to the launcher's own context when applicationContext is null.
                val applicationContext: Context? = launcherContext.applicationContext
                val context: Context = applicationContext ?: launcherContext
                val managerHolder = ReviewManagerHolder(InAppReviewManager(context))
                // The first launcher activity that passes the filter, once mapped and taken once,
                // becomes a single that supplies the activity for the flow.
                val activities = RxHooks.wrapObservable(
                    ObservableOperator(launcher.activities, ReviewFunctions.ACTIVITY_FILTER, 5)
                )
                val firstActivity = RxHooks.wrapObservable(
                    MappedObservable(activities, ReviewFunctions.ACTIVITY_MAPPER, 3)
                ).takeFirst()
                val activitySingle = RxHooks.wrapSingle(SingleOrErrorObservable(firstActivity, 0))
                val manager = managerHolder.manager as InAppReviewManager
                val logger = InAppReviewManager.logger
                logger.info("requestInAppReview (%s)", arrayOf<Any?>(manager.packageName))
                val connector = manager.connector
                val task: Task<*>
                // Without a connector, the request task fails at once with a ReviewException
                // instead of binding; the message is written under the PlayCore tag only when that
                // error level is loggable.
                if (connector == null) {
                    val args = arrayOfNulls<Any>(0)
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e(
                            "PlayCore",
                            PlayLogger.format(
                                logger.tag,
                                "Play Store app is either not installed or not the official version",
                                args
                            )
                        )
                    }
                    task = Tasks.forException<Any?>(ReviewException(-1, 1))
                } else {
                    // Otherwise the bind-and-request work is posted to the connector's handler,
                    // and the returned task completes through the shared completion source.
                    val source = TaskCompletionSource<Any?>()
                    val requestTask = RequestReviewTask(manager, source, source)
                    val bindTask = BindAndRunTask(connector, source, source, requestTask)
                    connector.handler.post(bindTask)
                    task = source.task
                }
                // The flow starts only once both the activity and the review request result are
                // available; the combined result goes to the flow function with the manager
                // holder.
                val zipped = AsyncSingle.zip(activitySingle, g4_2.B(task), ReviewFunctions.RESULT_COMBINER)
                val flowFunction = ReviewFlowFunction(managerHolder, 5)
                val flowSingle = RxHooks.wrapSingle(SingleOperator(zipped, flowFunction, 1))
                val completion = RxHooks.wrapCompletable(
                    CompletableOperator(7, flowSingle, ReviewFunctions.FLOW_COMPLETER)
                )
                // Completion is tracked with the event string, errors are logged through the
                // Logger in first, and the chain is wrapped once more with DEFAULT_CONDITION.
                val tracked = completion.doOnComplete(ReviewEventAction(eligibilityThreshold, 2))
                val log = first as Logger
                val logged = tracked.doOnError(ErrorLogger(log, 11))
                return RxHooks.wrapCompletable(CompletableOperator(3, logged, DefaultFunctions.DEFAULT_CONDITION))
            }
        }
        // Reached when the event does not match the trigger or the rating check fails.
        return RxHooks.wrapCompletable(CompletedCompletable.INSTANCE)
    }

    // Keeps only the entry for the given key, then persists the serialized map.
    fun retainEntry(key: EntityId) {
        val cache = first as MutableMap<Any?, Any?>
        val value = cache[key]
        val absent = value == null
        val size = cache.size
        // Clearing is needed only when entries other than the key exist: key present with size 3
        // clears and re-adds it, key absent with size 2 empties the map, and key present alone
        // leaves it as is.
        if (!absent && size > 1 || absent && size > 0) {
            cache.clear()
            if (!absent) {
                cache[key] = value
            }
        }
        (fourth as PreferenceStore).putString(
            second as String?,
            (third as Function<Any?, Any?>).apply(cache) as String?
        )
    }

    fun createPaymentElement(): PaymentElement {
        val application = second as Application
        val args = first as PaymentArgs
        // The element and the request factory each get their own provider over the same args.
        val argsProvider = ProviderFunction(args, 5)
        val elementType = ElementType.PaymentElement
        // The context and executor providers are each read twice, once for the element and once
        // for the event reporter.
        val context = (third as Provider).get() as CoroutineContext?
        val productUsage = l0_2.a
        Checks.requireNonNull(productUsage)
        val requestArgsProvider = ProviderFunction(args, 5)
        Checks.requireNonNull(productUsage)
        val requestFactory = RequestFactory(application, requestArgsProvider, productUsage)
        val reporterExecutor = (fourth as Provider).get() as EventExecutor?
        val reporterContext = (third as Provider).get() as CoroutineContext?
        val reporter = EventReporter(reporterExecutor, reporterContext)
        val executor = (fourth as Provider).get() as EventExecutor?
        return PaymentElement(
            application, argsProvider, elementType, context, productUsage, requestFactory, reporter, executor
        )
    }

    constructor(
        consumer: Consumer<*>,
        runnable: Runnable,
        ui: HandlerView
    ) {
        // The map starts empty, while the consumer, runnable and view fill the other fields.
        first = HashMap<Any?, Any?>()
        second = consumer
        third = runnable
        fourth = ui
    }

    constructor(context: ReviewLauncher, reviewer: RemoteConfigHolder, store: PreferenceStore) {
        // In the review helper, first holds a logger for this class, which requestReviewIfEligible
        // uses to log flow errors.
        first = Logger.forClass(ReviewRequestHelper::class.java)
        second = context
        third = reviewer
        fourth = store
    }

    constructor(executorService: ExecutorService) {
        // Pairs a main-looper handler and a handler executor with a task executor over the
        // service, plus a dispatcher built from that executor.
        third = Handler(Looper.getMainLooper())
        fourth = HandlerExecutor(this, 3)
        val executor = TaskExecutor(executorService, 1)
        first = executor
        second = DispatcherFactory.from(executor)
    }

    constructor(
        key: TaggedKey,
        configModule: ConfigModule,
        loggerModule: LoggerModule,
        application: Application,
        scope: ScopeHolder,
        savedState: d1_2,
        args: PaymentArgs
    ) {
        // In the payment helper, createPaymentElement reads its context from the provider in third
        // and its executor from the provider in fourth; the scope and savedState parameters are
        // not stored.
        first = args
        second = application
        third = Memoizer.of(ModuleProvider(key, 24))
        fourth = Memoizer.of(BoundProvider(loggerModule, DefaultContextProvider.INSTANCE, 13))
    }

    constructor(loader: AnnotationLoader, name: Name?, visitor: AnnotationVisitor) {
        second = loader
        third = name
        fourth = visitor
        // Elements gather in this list until visitEnd writes them into the visitor.
        first = ArrayList<Any?>()
    }

    constructor(
        store: PreferenceStore,
        key: String,
        function: Function<Any?, Any?>,
        consumer: Function<*, *>
    ) {
        fourth = store
        second = key
        // Converts the stored string for the key into the map that retainEntry edits; consumer
        // later serializes that map back to a string.
        first = function.apply(store.getString(key, null)) as Map<*, *>?
        third = consumer
    }
}
