/*
 * Holds one function object whose behaviour is picked by an integer case index and two values
 * bound when it is created. The single invoke call casts those bound values and its argument to
 * the types that case expects and then does that case's work. The cases cover regex match
 * tracking, effect registration with matching dispose actions, payment result mapping, drawing,
 * location jobs, scroll and fling input, text field editing, view inflation, font resolution and
 * caching, and building list content. No state is kept between calls except what the bound objects
 * themselves hold.
 */
package app.dispatch4

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.b_2
import androidx.lifecycle.c_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.x0_2
import api.BodyDecoder
import brushes.GradientFactory
import canvas.CanvasScope
import collection.KeyedStore
import collection.LruStore
import collection.ValueObserver
import com.lanviren.taxi.design.customviews.TextField
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import composition.ComposableBlock
import config.StarterConfig
import coroutines.CoroutineLauncher
import coroutines.Scope
import kotlinx.coroutines.CoroutineStart as StartMode
import drawing.ContentScope
import effects.ClickCallback
import effects.DisposeAction
import effects.EffectNode
import effects.EmptyDisposeAction
import effects.Handler
import effects.HandlerHost
import effects.LaunchBlock
import effects.NodeCallback
import effects.NodeListener
import fields.EditableState
import fields.TextChangeListener
import fonts.AsyncFontLoader
import fonts.AsyncTypefaceResult
import fonts.CachedTypeface
import fonts.DefaultFamily
import fonts.FontCacheKey
import fonts.FontEntry
import fonts.FontListFamily
import fonts.FontLock
import fonts.FontRequest
import fonts.FontResolver
import fonts.GenericFamily
import fonts.PlatformTypefaces
import fonts.ResolveResult
import fonts.TypefaceResult
import fonts.Weight
import geometry.PointOps
import gestures.Axis
import gestures.BoxedOffset
import gestures.DragSession
import gestures.FlingTracker
import gestures.ScrollConfig
import gestures.ScrollDispatcher
import hosting.StarterHost
import inject.InstanceSupplier
import input.TextInputValue
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt
import layers.LayerShape
import layers.LayerStack
import lazylist.ListInterval
import lazylist.ListScope
import linkresult.CollectionResult
import linkresult.LinkedAccountDetails
import listscreen.ItemTypeLambda
import listscreen.ListScreenModel
import listscreen.SectionParts
import locations.LocationLookupJob
import locations.LocationState
import locations.LocationUpdateJob
import locations.LocationViewModel
import modes.ModeResolver
import nodes.NodeOwner
import org.json.JSONObject
import overlay.CloseableHost
import parsing.PaymentMethodJson
import paymentdata.PaymentSource
import paymentdata.SessionHolder
import paymentresult.PaymentResultMapper
import payments.IntentResult
import phone.PhoneFieldState
import registry.LauncherRegistry
import resolvecache.ResolveCache
import rows.ItemRowLambda
import runtime.CompositionRunner
import runtime.RunnerState
import runtime.StateRecorder
import runtime.ValueHolder
import serial.JsonFormat
import serializers.Deserializer
import shapes.FillBrush
import shapes.OutlineShape
import shapes.ShapePath
import starters.HostStarter
import starters.RegisteredStarter
import states.ToggleState
import text.TextRanges
import threeds.ChallengeOutcome
import toggles.ToggleHandler
import transaction.TransactionStarter
import typefaces.TypefaceAdjuster
import watchers.ToggleableTextWatcher

/**
 * The caseIndex chooses a branch of invoke, and boundFirst and boundSecond are cast inside that
 * branch, so they must match the types the branch expects or the call fails with a
 * ClassCastException. Any index that no numbered branch handles, including negative ones, runs the
 * last branch.
 */
class CaseDispatchFunction(val caseIndex: Int, val boundFirst: Any?, val boundSecond: Any?) : Function1<Any?, Any?> {
    /**
     * Returns Unit for side-effect cases, but some cases return a value the caller uses: a dispose
     * action, a Job, a starter, a Result, a View or a typeface result.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // rangeRef must start at -1 so that only the first match sets it; later matches
                // leave it unchanged.
                val rangeRef = boundFirst as Ref.IntRef
                val maxRef = boundSecond as Ref.IntRef
                val match = p1 as MatchResult
                if (rangeRef.element == -1) {
                    rangeRef.element = match.range.first
                }
                // Stores an exclusive end, so a match covering 3..5 leaves maxRef at 6 and
                // rangeRef at 3 if this was the first match.
                maxRef.element = match.range.last + 1
                // Gives an empty string for each match.
                return ""
            }
            1 -> {
                val host = boundFirst as HandlerHost
                val handler = boundSecond as Handler
                // Registers the handler and marks the host active, then returns a dispose action
                // built with this host and handler.
                host.registry.register(handler)
                host.active.value = true
                return DisposeAction(0, host, handler)
            }
            2 -> {
                val scope = boundFirst as Scope
                val node = boundSecond as EffectNode
                // UNDISPATCHED starts the block in the calling thread until its first suspension.
                // The no-op dispose action returned below means disposal itself does not cancel
                // this launch.
                CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, LaunchBlock(node, null), 1)
                return EmptyDisposeAction()
            }
            3 -> {
                val node = boundFirst as EffectNode
                val child = boundSecond as EffectNode
                // Adds the child before building the dispose action that receives both nodes, so
                // the two stay paired.
                node.children.add(child)
                return DisposeAction(1, node, child)
            }
            4 -> {
                val node = boundFirst as EffectNode
                val listener = boundSecond as NodeCallback
                return DisposeAction(2, node, listener)
            }
            5 -> {
                val node = boundFirst as EffectNode
                val listener = boundSecond as NodeListener
                // Adds the listener to the node first, then returns a dispose action built with
                // the same node and listener.
                node.listeners.add(listener)
                return DisposeAction(3, node, listener)
            }
            6 -> {
                val mapper = boundFirst as PaymentResultMapper
                val source = boundSecond as PaymentSource
                val result = p1 as IntentResult
                val paymentMethodJsonData = source.encodedPaymentMethod
                // A malformed or missing JSON payload does not fail the mapping; the error is
                // logged and the payment method becomes null.
                val paymentMethod = try {
                    PaymentMethodJson.parse(JSONObject(paymentMethodJsonData))
                } catch (e: Exception) {
                    mapper.logger.error("Failed to parse PaymentMethod", e)
                    null
                }
                // Account details are built only when parsing worked, and they carry the bank
                // name, last four digits and incentive flag from the source.
                val accountDetails = if (paymentMethod != null) {
                    LinkedAccountDetails(paymentMethod, source.bankName, source.last4, source.eligibleForIncentive)
                } else {
                    null
                }
                // The intent result is always returned, with null account details when parsing
                // failed.
                return CollectionResult(result, null, accountDetails)
            }
            7 -> {
                val onErrorRetried = boundFirst as Function0<*>
                val isTerminalError = boundSecond as Function0<*>?
                val retryState = p1 as CloseableHost
                // The retry callback runs before the close decision, so it runs even when the host
                // ends up closed.
                onErrorRetried.invoke()
                // With no terminal-error check supplied the host is always closed; otherwise it is
                // closed only when the check returns true.
                if (if (isTerminalError != null) isTerminalError.invoke() as Boolean else true) {
                    retryState.close()
                }
                return Unit
            }
            8 -> {
                val path = boundFirst as ShapePath
                val brush = boundSecond as FillBrush
                val contentScope = p1 as ContentScope
                // Draws the underlying content first so the filled path is painted on top of it.
                contentScope.drawContent()
                CanvasScope.drawPathDefault(contentScope, path, brush, 0.0f, null, null, 0, 60)
                return Unit
            }
            9 -> {
                val outline = boundFirst as OutlineShape
                val brush = boundSecond as FillBrush
                val contentScope = p1 as ContentScope
                // Same order as the previous case, but takes the path from the outline shape.
                contentScope.drawContent()
                CanvasScope.drawPathDefault(contentScope, outline.path, brush, 0.0f, null, null, 0, 60)
                return Unit
            }
            10 -> {
                val layer = boundFirst as LayerStack
                val shape = boundSecond as LayerShape
                // Removes this shape from the layer stack and returns Unit.
                layer.remove(shape)
                return Unit
            }
            11 -> {
                val toggleHandler = boundFirst as ToggleHandler
                val state = boundSecond as ToggleState
                // Pushes the toggle state's current value to the controller each time this runs.
                toggleHandler.controller.update(state.value)
                return Unit
            }
            12 -> {
                val stops = boundFirst as Array<Pair<*, *>>
                val progressState = boundSecond as ValueHolder
                val canvasScope = p1 as CanvasScope
                // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
                if (!(Float.fromBits((canvasScope.size() shr 32).toInt()) <= 0.0f)
                    && !(Float.fromBits((canvasScope.size() and 0xFFFFFFFFL).toInt()) <= 0.0f)
                ) {
                    // Width is read again from the high 32 bits after the check above confirmed
                    // both dimensions are positive.
                    val width = Float.fromBits((canvasScope.size() shr 32).toInt())
                    // Progress shifts the gradient start by one width per unit. With progress 0.5
                    // and width 200, startX is -100.
                    val startX = ((progressState.value as Number).toFloat() - 1.0f) * width
                    // Passes a copy of the stops array, so the gradient does not share the bound
                    // array.
                    val copiedStops = Arrays.copyOf(stops, stops.size)
                    // Packs the start point as x in the high 32 bits and y = 0 in the low 32 bits,
                    // the same layout as the size.
                    val start = (startX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    // The end x lies four widths past the start. With width 200 and startX -100 it
                    // is 700, which makes a horizontal gradient four times as wide as the canvas.
                    val endX = (width * 4.0f + startX).toRawBits().toLong()
                    // Fills the whole canvas from offset 0 with its full size.
                    CanvasScope.drawRectDefault(
                        canvasScope,
                        GradientFactory.linearGradient(copiedStops, start, (0.0f.toRawBits().toLong() and 0xFFFFFFFFL) or (endX shl 32)),
                        0L, canvasScope.size(), 0.0f, null, null, 0, 122
                    )
                }
                return Unit
            }
            13 -> {
                val fromLocation = boundFirst as String
                val viewModel = boundSecond as LocationViewModel
                // Settings and dispatcher are read once here and shared by all the launches below.
                val settings = viewModel.settings
                val dispatcher = viewModel.dispatcher
                val state = p1 as LocationState
                // The first branch uses flag false in the update job, the second uses flag true,
                // and the mode ordinal picks which job runs and with which dispatcher.
                if (StringsKt.A(fromLocation, state.primaryValue)) {
                    // Ordinals 0 and 2 both start an update job on the view model's dispatcher and
                    // differ only in its last argument; ordinal 1 starts a different job with no
                    // dispatcher given.
                    when (ModeResolver.resolve(settings).ordinal) {
                        0 -> CoroutineLauncher.launch(g1_2.i(viewModel), dispatcher, null, LocationUpdateJob(viewModel, false, null, 0), 2)
                        1 -> CoroutineLauncher.launch(g1_2.i(viewModel), null, null, LocationLookupJob(fromLocation, viewModel, null), 3)
                        2 -> CoroutineLauncher.launch(g1_2.i(viewModel), dispatcher, null, LocationUpdateJob(viewModel, false, null, 1), 2)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (StringsKt.A(fromLocation, state.secondaryValue)) {
                    when (ModeResolver.resolve(settings).ordinal) {
                        0 -> CoroutineLauncher.launch(g1_2.i(viewModel), dispatcher, null, LocationUpdateJob(viewModel, true, null, 0), 2)
                        1 -> CoroutineLauncher.launch(g1_2.i(viewModel), null, null, b_2(viewModel, null, 8), 3)
                        2 -> CoroutineLauncher.launch(g1_2.i(viewModel), dispatcher, null, LocationUpdateJob(viewModel, true, null, 1), 2)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Neither check matched, so the location string itself is passed on to the
                    // launched job.
                    CoroutineLauncher.launch(g1_2.i(viewModel), null, null, c_2(viewModel, fromLocation, null, 20), 3)
                }
                return Unit
            }
            14 -> {
                val activity = boundFirst as Stripe3ds2TransactionActivity
                val starter = boundSecond as TransactionStarter
                val challengeResult = p1 as ChallengeOutcome
                // Returns the launched Job to the caller instead of Unit.
                return CoroutineLauncher.launch(g1_2.g(activity), null, null, x0_2(activity, challengeResult, starter, null, 5), 3)
            }
            15 -> {
                val holder = boundFirst as SessionHolder
                val session = boundSecond as DragSession
                (holder.owner as NodeOwner).release(session)
                return Unit
            }
            16 -> {
                val scope = boundFirst as ScrollDispatcher
                val state = boundSecond as ScrollConfig
                val delta = (p1 as BoxedOffset).packed
                // Passes mode 1 and a copy of the packed delta; the copy uses a different mask
                // depending on whether the axis is horizontal, so the delta is narrowed to the
                // scroll orientation.
                scope.dispatch(1, if (state.orientation == Axis.Horizontal) PointOps.copyDefault(delta, 0.0f, 1) else PointOps.copyDefault(delta, 0.0f, 2))
                return Unit
            }
            17 -> {
                val tracker = boundFirst as FlingTracker
                val onFling = boundSecond as Function1<Float, Unit>
                // The velocity is read and reset to zero before the callback, so it is delivered
                // once and a later call sees 0 unless new velocity was stored.
                val velocity = tracker.pendingVelocity
                tracker.pendingVelocity = 0.0f
                onFling.invoke(velocity)
                return Unit
            }
            18 -> {
                val registryProvider = boundFirst as InstanceSupplier
                val config = boundSecond as StarterConfig
                val host = p1 as StarterHost
                // A launcher from the registry takes priority; the host-based starter is only
                // built when the registry has none.
                val launcher = (registryProvider.get() as LauncherRegistry).launcher
                return if (launcher != null) {
                    RegisteredStarter(launcher)
                } else {
                    HostStarter(host, config)
                }
            }
            19 -> {
                val decoder = boundFirst as BodyDecoder
                val deserializer = boundSecond as Deserializer
                val body = p1 as String
                // Decoding errors are caught and returned as a failed Result instead of being
                // thrown.
                return runCatching {
                    (decoder.json as JsonFormat).decode(deserializer, body)
                }
            }
            20 -> {
                val recorder = boundFirst as StateRecorder
                val onStateChange = boundSecond as ValueObserver?
                recorder.record(p1)
                onStateChange?.onChanged(p1)
                return Unit
            }
            21 -> {
                val runner = boundFirst as CompositionRunner
                var cause = boundSecond as Throwable?
                var shutdownError = p1 as Throwable?
                synchronized(runner.stateLock) {
                    // The close cause is the bound cause; the shutdown error only adds to it and
                    // never replaces it.
                    if (cause != null) {
                        if (shutdownError != null) {
                            // A cancellation is treated as a normal stop and is dropped instead of
                            // being attached to the cause.
                            if (shutdownError is CancellationException) {
                                shutdownError = null
                            }
                            if (shutdownError != null) {
                                // Any other shutdown error is kept as a suppressed exception on
                                // the cause.
                                cause!!.addSuppressed(shutdownError!!)
                            }
                        }
                    } else {
                        // With no bound cause, closeCause ends up null whatever the shutdown error
                        // was.
                        cause = null
                    }
                    runner.closeCause = cause
                    // Moves the runner to ShutDown only after closeCause is set.
                    runner.state.update(null, RunnerState.ShutDown)
                }
                return Unit
            }
            22 -> {
                val onError = boundFirst as Function1<Any?, Any?>?
                val field = boundSecond as PhoneFieldState
                val newValue = p1 as TextInputValue
                val originalAnnotatedString = newValue.annotatedText
                var originalSelection = newValue.selection
                val originalText = originalAnnotatedString.text
                val builder = StringBuilder()
                val length = originalText.length
                // Keeps only digit characters. For example, "12-3" becomes "123".
                for (i in 0 until length) {
                    val ch = originalText[i]
                    if (Character.isDigit(ch)) {
                        builder.append(ch)
                    }
                }
                val filteredText = builder.toString()
                // Equal lengths mean nothing was removed, so the caller's selection is kept
                // unchanged.
                if (filteredText.length == originalText.length) {
                    // The selection is packed as start in the high 32 bits and end in the low 32 bits.
                    val selectionStart = (originalSelection shr 32).toInt()
                    // An out-of-range selection is only reported through onError; the value is
                    // still passed on below with that selection.
                    if ((selectionStart > filteredText.length || (originalSelection and 0xFFFFFFFFL).toInt() > filteredText.length) && onError != null) {
                        val errorMessage = "PhonePickerTextField onValueChange: selection out of bounds \u2014 originalText=\"" +
                            originalText + "\", originalText.length=" + originalText.length + ", originalSelection=" + selectionStart +
                            ".." + (0xFFFFFFFFL and originalSelection).toInt() + ", filteredText=\"" + filteredText +
                            "\", filteredText.length=" + filteredText.length
                        // Reports the error through the callback instead of throwing, and the
                        // message holds both texts and the selection.
                        onError.invoke(IllegalArgumentException(errorMessage))
                    }
                } else {
                    // When characters were removed, the caret is collapsed to the end. "12-3"
                    // filtered to "123" gets selection 3..3.
                    originalSelection = TextRanges.range(filteredText.length, filteredText.length)
                }
                // Every change goes through the field's handler, whether the text was filtered or
                // not.
                field.valueChangeHandler().invoke(TextInputValue(filteredText, originalSelection, 4))
                return Unit
            }
            23 -> {
                val textField = boundFirst as TextField
                val textWatcher = boundSecond as TextChangeListener
                val editText = p1 as EditText
                // Wraps the listener so it can be turned off during text changes made by code.
                val actualTextWatcher = ToggleableTextWatcher(textWatcher)
                // The map key is the caller's listener, so a later lookup or removal with that
                // listener finds the wrapper.
                textField.textWatchers.put(textWatcher, actualTextWatcher)
                // The wrapper, not the original listener, is what the EditText notifies.
                editText.addTextChangedListener(actualTextWatcher)
                return Unit
            }
            24 -> {
                val textField = boundFirst as TextField
                val textToSet = boundSecond as String?
                val editText = p1 as EditText
                val watchers = textField.textWatchers
                // Watchers are muted while the text is replaced programmatically.
                val iterator = watchers.entries.iterator()
                // Disabling runs before the text change so no registered watcher reacts to it.
                while (iterator.hasNext()) {
                    (iterator.next().value as ToggleableTextWatcher).enabled = false
                }
                if (textToSet != null) {
                    // A non-null value replaces the whole content in the existing Editable instead
                    // of calling setText.
                    editText.text.replace(0, editText.text.length, textToSet)
                } else {
                    // A null value goes through setText.
                    editText.setText(textToSet)
                }
                val iterator1 = watchers.entries.iterator()
                // Watchers are enabled again afterwards, so user edits reach them as before.
                while (iterator1.hasNext()) {
                    (iterator1.next().value as ToggleableTextWatcher).enabled = true
                }
                return Unit
            }
            25 -> {
                val viewBindingInflater = boundFirst as LayoutInflater
                val parent = boundSecond as ViewGroup?
                val view: View = viewBindingInflater.inflate(p1 as Int, parent, false)
                return view
            }
            26 -> {
                val resolver = boundFirst as FontResolver
                val request = boundSecond as FontRequest
                val onAsyncCompletion = p1 as Function1<*, *>
                // Loader, fallback and cache are all taken from the resolver, so this case shares
                // the resolver's font cache.
                val listAdapter = resolver.listAdapter
                val platformLoader = resolver.platformLoader
                val fallbackFactory = resolver.fallbackFactory
                val family = request.family
                var result: Any?
                if (family !is FontListFamily) {
                    // A null result here sends the request to the platform family path at the end
                    // of this case.
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    // Prefer fonts with the exact weight and style, then fall back to the nearest weight.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // First pass keeps fonts whose weight and style both equal the request;
                        // the weight rules below run only when this finds nothing.
                        if ((font as FontEntry).weight == weight && font.style == style) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        val styleMatched = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i] as FontEntry
                            // Only fonts with the requested style pass. If none match,
                            // styleMatched stays empty and the full list is kept.
                            if (font.style == style) {
                                styleMatched.add(font)
                            }
                        }
                        if (!styleMatched.isEmpty()) {
                            fonts = styleMatched
                        }
                        // Requests below RANGE_START, above RANGE_END and in between each use a
                        // different rule for choosing the nearest weight.
                        val comparison = weight.compareTo(Weight.RANGE_START)
                        val requestedWeight = weight.value
                        if (comparison < 0) {
                            var lower: Weight? = null
                            var higher: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                val candidateValue = candidate.value
                                // Tracks the largest weight below the request and the smallest at
                                // or above it. An exact match sets both and ends the loop.
                                if (candidateValue.compareTo(requestedWeight) < 0) {
                                    if (lower == null || candidateValue.compareTo(lower.value) > 0) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidateValue.compareTo(requestedWeight) <= 0) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidateValue.compareTo(higher.value) < 0) {
                                        higher = candidate
                                    }
                                }
                            }
                            // Below the range the lighter neighbour wins. With fonts at 100 and
                            // 500 and a request of 200, lower is 100, so the 100 fonts are
                            // matched; higher is used only when nothing is lighter.
                            if (lower == null) {
                                lower = higher
                            }
                            // Collects every font with the chosen weight, so several files of one
                            // weight can match.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val rangeEnd = Weight.RANGE_END
                            // Above RANGE_END the same scan runs, but the heavier neighbour is
                            // preferred.
                            if (weight.compareTo(rangeEnd) > 0) {
                                var lower: Weight? = null
                                var higher: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    val candidateValue = candidate.value
                                    if (candidateValue.compareTo(requestedWeight) < 0) {
                                        if (lower == null || candidateValue.compareTo(lower.value) > 0) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateValue.compareTo(requestedWeight) <= 0) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidateValue.compareTo(higher.value) < 0) {
                                            higher = candidate
                                        }
                                    }
                                }
                                // Above the range the heavier neighbour wins and the lighter one
                                // is kept only when none is heavier.
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lower) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                var lower: Weight? = null
                                var higher: Weight? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as FontEntry).weight
                                    // Inside the range, the first scan only considers fonts whose
                                    // weight is at most RANGE_END.
                                    if (candidate.value.compareTo(rangeEnd.value) <= 0) {
                                        val candidateValue = candidate.value
                                        if (candidateValue.compareTo(requestedWeight) < 0) {
                                            if (lower == null || candidateValue.compareTo(lower.value) > 0) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (candidateValue.compareTo(requestedWeight) <= 0) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || candidateValue.compareTo(higher.value) < 0) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                // Inside the range the heavier neighbour wins. If fonts at 300 and
                                // 700 both lie within the range and 400 is asked for, the 700
                                // fonts are matched.
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as FontEntry).weight == lower) {
                                        matched.add(font)
                                    }
                                }
                                // Empty only when no font weight was at most RANGE_END, so the
                                // scan is repeated over fonts at or above RANGE_END.
                                if (matched.isEmpty()) {
                                    val lowerBound = Weight.RANGE_END
                                    var below: Weight? = null
                                    var above: Weight? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as FontEntry).weight
                                        if (lowerBound == null || candidate.value.compareTo(lowerBound.value) >= 0) {
                                            val candidateValue = candidate.value
                                            if (candidateValue.compareTo(requestedWeight) < 0) {
                                                if (below == null || candidateValue.compareTo(below.value) > 0) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidateValue.compareTo(requestedWeight) <= 0) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidateValue.compareTo(above.value) < 0) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    // In this second scan the heavier neighbour is also preferred,
                                    // with the lighter one as the fallback.
                                    if (above != null) {
                                        below = above
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as FontEntry).weight == below) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val asyncCache = listAdapter.asyncCache
                    val pair: Pair<Any?, Any?>
                    // Only the first matched font is loaded; any others of the same weight are
                    // ignored.
                    if (matched.size > 0) {
                        val font = matched[0] as FontEntry
                        // The lock covers only the cache lookups, not the load, so two threads
                        // that miss the cache at once may both load the same font.
                        val cachedEntry = synchronized(asyncCache.lock as FontLock) {
                            val key = FontCacheKey(font)
                            // The LRU result cache is checked first, then the permanent cache.
                            var entry = (asyncCache.resultCache as LruStore).get(key) as CachedTypeface?
                            if (entry == null) {
                                entry = (asyncCache.permanentCache as KeyedStore).get(key) as CachedTypeface?
                            }
                            entry
                        }
                        val loaded: Any?
                        if (cachedEntry != null) {
                            loaded = cachedEntry.value
                        } else {
                            loaded = try {
                                // A load that throws is replaced with the fallback typeface built
                                // from the request.
                                platformLoader.load(font)
                            } catch (e: Exception) {
                                fallbackFactory.invoke(request)
                            }
                            val key = FontCacheKey(font)
                            synchronized(asyncCache.lock as FontLock) {
                                // Null loads are kept in the permanent cache so they are not
                                // retried; real typefaces go into the size-bounded LRU cache.
                                if (loaded == null) {
                                    (asyncCache.permanentCache as KeyedStore).set(key, CachedTypeface(null))
                                } else {
                                    (asyncCache.resultCache as LruStore).put(key, CachedTypeface(loaded))
                                }
                            }
                        }
                        // A null typeface, whether from cache or loader, is replaced by the
                        // fallback before adjustment.
                        val typeface = if (loaded == null) fallbackFactory.invoke(request) else loaded
                        // The adjuster receives the requested weight and style together with the
                        // chosen font, which may differ from them.
                        val adjusted = TypefaceAdjuster.adjust(request.options, typeface, font, request.weight, request.style)
                        pair = Pair(null, adjusted)
                    } else {
                        // With no matching fonts at all, the fallback typeface is used directly.
                        val typeface = fallbackFactory.invoke(request)
                        pair = Pair(null, typeface)
                    }
                    val pendingFonts = pair.first as List<*>?
                    val resolved = pair.second
                    if (pendingFonts == null) {
                        // The flag true marks a result that is ready at once.
                        result = TypefaceResult(true, resolved)
                    } else {
                        val loaderCache = listAdapter.asyncCache
                        val asyncLoader = AsyncFontLoader(pendingFonts, resolved, request, loaderCache, onAsyncCompletion, platformLoader)
                        CoroutineLauncher.launch(listAdapter.scope, null, StartMode.UNDISPATCHED, b_2(asyncLoader, null, 15), 1)
                        result = AsyncTypefaceResult(asyncLoader)
                    }
                }
                if (result == null) {
                    val platformTypefaces = resolver.platformAdapter.resolver as PlatformTypefaces
                    val requestedFamily = request.family
                    val requestedStyle = request.style
                    val requestedWeight = request.weight
                    // A null family or DefaultFamily uses the platform default; GenericFamily uses
                    // a named platform typeface; any other family type gets no result.
                    val platformResult: TypefaceResult? = if (requestedFamily != null && requestedFamily !is DefaultFamily) {
                        if (requestedFamily !is GenericFamily) {
                            null
                        } else {
                            val typeface: Typeface? = platformTypefaces.createNamed(requestedFamily, requestedWeight, requestedStyle)
                            TypefaceResult(true, typeface)
                        }
                    } else {
                        val typeface: Typeface? = platformTypefaces.createDefault(requestedStyle, requestedWeight)
                        TypefaceResult(true, typeface)
                    }
                    if (platformResult == null) {
                        // Only reached for a family that neither the list path nor the platform
                        // path can handle.
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                return result
            }
            27 -> {
                val cache = boundFirst as ResolveCache
                val request = boundSecond as FontRequest
                val resolveResult = p1 as ResolveResult
                synchronized(cache.lock as FontLock) {
                    // Cacheable results are stored under the request. Other results remove any
                    // earlier entry, so a stale cached value is not served again.
                    if (resolveResult.isCacheable()) {
                        (cache.entries as LruStore).put(request, resolveResult)
                    } else {
                        (cache.entries as LruStore).remove(request)
                    }
                }
                return Unit
            }
            28 -> {
                val model = boundFirst as ListScreenModel
                val onItemClick = boundSecond as Function1<*, *>
                val listScope = p1 as ListScope
                // The header item is always added first, even when the list has no items.
                ListScope.item(listScope, ComposableBlock(-1887802087, ContentLambda(model, 4), true))
                val items = model.items
                val clickCallback = ClickCallback(onItemClick, 1)
                // The start and end section items and the item rows are added only when the list
                // is non-empty, so an empty model yields just the header and the end item.
                if (!items.isEmpty()) {
                    ListScope.item(listScope, SectionParts.itemsStart)
                    val size = items.size
                    // Item type and row content both read from the same items list, and each row
                    // gets the click callback built above.
                    val typeLambda = ItemTypeLambda(0, items)
                    val rowLambda = ItemRowLambda(items, clickCallback, 2)
                    val rowContent = ComposableBlock(802480018, rowLambda, true)
                    // Registers one interval covering all items, so rows are built lazily from the
                    // list by index.
                    listScope.intervals.addInterval(size, ListInterval(null, typeLambda, rowContent))
                    ListScope.item(listScope, SectionParts.itemsEnd)
                }
                // The end item is always added last.
                ListScope.item(listScope, SectionParts.listEnd)
                return Unit
            }
            else -> {
                val editableState = boundFirst as EditableState
                val consumer = boundSecond as Consumer<String?>?
                val text = p1 as String?
                if (editableState.editingEnabled && consumer != null) {
                    consumer.accept(text)
                }
                return Unit
            }
        }
    }
}
